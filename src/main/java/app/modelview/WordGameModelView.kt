/*
 * Pairs the round's WordModel with its LetterModels; wordModel is also readable as a property.
 */
package app.modelview

import app.model.LetterModel

class WordGameModelView(val wordModel: WordModel, private val letterModels: List<LetterModel>) {
    fun word(): WordModel = wordModel

    fun letterModels(): List<LetterModel> = letterModels
}
