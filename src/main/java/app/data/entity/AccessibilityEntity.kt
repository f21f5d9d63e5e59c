/*
 * A data-layer accessibility row: its id and whether the item is owned.
 */
package app.data.entity

data class AccessibilityEntity(val id: Long, val isOwned: Boolean)
