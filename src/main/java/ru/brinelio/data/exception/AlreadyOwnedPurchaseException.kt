/*
 * Exception with a fixed message for buying an item already owned.
 */
package ru.brinelio.data.exception

class AlreadyOwnedPurchaseException : Exception("Billing error, already owned")
