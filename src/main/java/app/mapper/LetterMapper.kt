/*
 * Copies a data Letter's sign and colour into a LetterEntity.
 */
package app.mapper

import app.data.entity.LetterEntity
import data.Letter

class LetterMapper {
    fun map(letter: Letter): LetterEntity = LetterEntity(letter.sign, letter.color)
}
