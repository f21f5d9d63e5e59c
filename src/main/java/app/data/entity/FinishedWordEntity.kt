/*
 * A finished-word record: the word's finished id and its finished flag.
 */
package app.data.entity

data class FinishedWordEntity(val id: String, val isFinished: Boolean)
