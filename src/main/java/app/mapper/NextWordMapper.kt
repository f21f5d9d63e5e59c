/*
 * Keeps the word's id and whether its accessibility is available.
 */
package app.mapper

import app.domain.model.Word
import app.modelview.NextWordModel

class NextWordMapper {
    fun map(word: Word): NextWordModel = NextWordModel(word.id, word.status.isAvailable)
}
