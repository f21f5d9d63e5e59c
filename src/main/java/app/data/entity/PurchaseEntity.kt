package app.data.entity

/**
 * An item as the store reports it: its accessibility id and whether it is owned.
 */
data class PurchaseEntity(val id: Long, val isOwned: Boolean)
