/*
 * How a purchase ended; PurchaseStatusMapper maps each value one to one.
 */
package app.data.entity

enum class PurchaseStatus { SUCCESS, CANCELED, FAILED }
