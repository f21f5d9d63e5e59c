/*
 * The store's reply to a purchase: the item id and its PurchaseStatus.
 */
package app.data.entity

data class PurchaseResultEntity(val itemId: Long, val status: PurchaseStatus)
