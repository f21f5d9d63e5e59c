/*
 * Reads and writes finished words through the database's finished-word DAO, using
 * FinishedWordMapper to convert in both directions. getFinishedWords maps every list that getAll
 * emits and exposes it as an Observable, while markFinished wraps a single-row insert in a
 * Completable that logs the entity id once it completes.
 */
package app.cache

import app.data.cache.FinishedWordsCache
import app.data.entity.FinishedWordEntity
import io.reactivex.Completable
import io.reactivex.Observable
import ru.brinelio.cache.db.CachedWordsDatabase
import logging.Logger
import app.mapper.FinishedWordMapper

class FinishedWordsCacheImpl(
    private val database: CachedWordsDatabase,
    private val finishedWordMapper: FinishedWordMapper
): FinishedWordsCache {

    override fun getFinishedWords(): Observable<List<FinishedWordEntity>> {
        return database.finishedWordDao().getAll()
            .map { finishedWords ->
                finishedWords.map {
                    finishedWordMapper.map(it)
                }
            }
            .toObservable()
    }

    override fun markFinished(entity: FinishedWordEntity): Completable {
        return Completable.create {
            // A subscriber that is already disposed gets nothing: the insert is skipped and no
            // completion is signalled.
            if (it.isDisposed) return@create
            val finishedWord = finishedWordMapper.map(entity)
            database.finishedWordDao().insertAll(listOf(finishedWord))
            it.onComplete()
        }
            .doOnComplete { Logger.info("word is finished ${entity.id}") }
    }
}
