package app.mapper

import app.domain.model.Word2
import app.modelview.NextWordModel

class NextWordMapper {
    fun map(word: Word2): NextWordModel = NextWordModel(word.id, word.status.isAvailable)
}
