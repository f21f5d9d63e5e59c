package app.mapper

import app.data.entity.FinishedWordEntity
import app.db.entity.FinishedWord

/**
 * Between the finished_word table's rows and the data layer's entities.
 */
class FinishedWordMapper {
    fun map(row: FinishedWord): FinishedWordEntity = FinishedWordEntity(row.wordId ?: "", row.isFinished)

    fun map(entity: FinishedWordEntity): FinishedWord = FinishedWord(entity.id, entity.isFinished)
}
