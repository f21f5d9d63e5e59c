package app.db.entity

/**
 * One row of the `accessibility` table.
 */
data class Accessibility(
    val id: Long,
    @get:JvmName("hasAccess") val hasAccess: Boolean
)
