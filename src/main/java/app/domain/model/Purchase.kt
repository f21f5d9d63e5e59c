package app.domain.model

/**
 * The outcome of buying the accessibility with this id.
 */
data class Purchase(val id: Long, val status: Status) {
    enum class Status { SUCCESS, CANCELED, FAILED }
}
