/*
 * Builds the round's view model: a WordModel from the word's id and one LetterModel per positioned
 * letter, in order.
 */
package app.mapper

import app.modelview.WordGameModelView
import app.modelview.WordModel
import app.words.model.PositionedWord

class WordViewMapper(private val letterModelMapper: LetterModelMapper) {
    fun map(word: PositionedWord): WordGameModelView =
        WordGameModelView(WordModel(word.word.id), word.letters.map { letterModelMapper.map(it) })
}
