package app.db.dao

import app.db.entity.Accessibility
import io.reactivex.Flowable

/**
 * Reads and writes the `accessibility` table; [AccessibilityDao] implements it.
 */
abstract class AbstractAccessibilityDao {

    abstract fun getAll(): Flowable<List<Accessibility>>

    abstract fun getById(id: Long): Flowable<Accessibility>

    abstract fun insertAll(items: List<Accessibility>)

    abstract fun updateAll(items: List<Accessibility>)

    /**
     * Not supported, and nothing calls it.
     */
    open fun deleteAll(items: List<Accessibility>) {
        throw UnsupportedOperationException("deleteAll is not supported")
    }
}
