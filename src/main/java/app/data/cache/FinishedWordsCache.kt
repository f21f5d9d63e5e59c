/*
 * A stream of all finished-word entries, plus a Completable that records one as finished.
 */
package app.data.cache

import app.data.entity.FinishedWordEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface FinishedWordsCache {
    fun getFinishedWords(): Observable<List<FinishedWordEntity>>
    fun markFinished(entity: FinishedWordEntity): Completable
}
