package app.db.dao

import app.db.entity.FinishedWord
import io.reactivex.Flowable

/**
 * Reads and writes the `finished_word` table; [FinishedWordDao] implements it.
 */
abstract class AbstractFinishedWordDao {

    abstract fun getAll(): Flowable<List<FinishedWord>>

    abstract fun insertAll(items: List<FinishedWord>)

    abstract fun updateAll(items: List<FinishedWord>)

    /**
     * Not supported, and nothing calls it.
     */
    open fun deleteAll(items: List<FinishedWord>) {
        throw UnsupportedOperationException("deleteAll is not supported")
    }
}
