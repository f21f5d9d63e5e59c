/*
 * Stores and reads accessibility records in CachedWordsDatabase. AccessibilityMapper converts in
 * both directions: toModel turns database rows into AccessibilityEntity values, and toEntity turns
 * them back into rows. Writes are wrapped in Completable.create, so the DAO call runs only on
 * subscription and is skipped once the subscriber has disposed. Reads turn the DAO's streams into
 * Observables. Seeding reuses the bulk insert path and has no effect until subscribed.
 */
package app.cache

import app.mapper.AccessibilityMapper
import app.data.cache.AccessibilityCache
import app.data.entity.AccessibilityEntity
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import ru.brinelio.cache.db.CachedWordsDatabase
import logging.Logger

class AccessibilityCacheImpl(
    private val database: CachedWordsDatabase,
    private val accessibilityMapper: AccessibilityMapper
) : AccessibilityCache {
    /**
     * Inserts two fixed entries through saveAccessibilities; the debug log runs only after the
     * insert completes, not on error.
     */
    override fun seedDefaultAccessibilities(): Completable =
        saveAccessibilities(listOf(
            AccessibilityEntity(
                0L,
                true
            ),
            AccessibilityEntity(
                1L,
                false
            )
        ))
        .doOnComplete { logSeeded() }

    private fun logSeeded() {
        Logger.debug("created accessibilities")
    }

    /**
     * Each list the DAO emits is converted row by row, keeping the list's order and size.
     */
    override fun getAllAccessibilities(): Observable<List<AccessibilityEntity>> =
        database.accessibilityDao().getAll()
            .map { it.map { row -> accessibilityMapper.toModel(row) } }
            .toObservable()

    override fun getAccessibility(accessId: Long): Observable<AccessibilityEntity> =
        database.accessibilityDao().getById(accessId)
            .map { accessibilityMapper.toModel(it) }
            .toObservable()
            .doOnNext { logAccessibility(it) }

    /**
     * The log runs only when emitAccessibility reaches onComplete.
     */
    override fun saveAccessibility(entity: AccessibilityEntity): Completable =
        Completable.create { emitAccessibility(entity, it) }
            .doOnComplete { logUpdated() }

    private fun logUpdated() {
        Logger.debug("accessibilities updated")
    }

    private fun logAccessibility(entity: AccessibilityEntity) {
        Logger.debug("accessibility ${entity.id} with ${entity.isOwned} loaded")
    }

    /**
     * The single entity is wrapped in a one-element list for the DAO's batch updateAll.
     */
    private fun emitAccessibility(entity: AccessibilityEntity, emitter: CompletableEmitter) {
        if (emitter.isDisposed) return

        database.accessibilityDao().updateAll(listOf(accessibilityMapper.toEntity(entity)))

        emitter.onComplete()
    }

    /**
     * Converts every entity before making one insertAll call, so the DAO receives the whole batch
     * at once.
     */
    fun saveAccessibilities(list: List<AccessibilityEntity>): Completable =
        Completable.create {
            if (it.isDisposed) return@create

            database.accessibilityDao()
                .insertAll(list.map { entity -> accessibilityMapper.toEntity(entity) })

            it.onComplete()
        }
}
