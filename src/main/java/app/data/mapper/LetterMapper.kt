/*
 * Copies a letter's sign and colour into the domain Letter.
 */
package app.data.mapper

import app.data.entity.LetterEntity
import app.domain.model.Letter

class LetterMapper {
    fun map(letter: LetterEntity): Letter = Letter(letter.sign, letter.color)
}
