package app.domain.model

/**
 * Whether the words behind one accessibility id may be played.
 */
data class Accessibility(val id: Long, val isAvailable: Boolean)
