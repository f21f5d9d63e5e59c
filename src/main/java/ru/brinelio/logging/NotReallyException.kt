/*
 * Exception with a fixed message; it adds no fields or behavior.
 */
package ru.brinelio.logging

class NotReallyException : Exception("not really exception")
