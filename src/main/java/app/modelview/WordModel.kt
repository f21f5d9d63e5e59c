package app.modelview

/**
 * The finished word as the round shows it: its picture and its sound, both named after the word.
 */
class WordModel(private val id: String) {
    fun imageName(): String = "word_$id"

    fun soundFileName(): String = "word_$id"
}
