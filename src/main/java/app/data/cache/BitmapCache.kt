/*
 * Declares id-keyed bitmap caching with Rx results: a presence check, caching at a given size, and
 * a path lookup.
 */
package app.data.cache

import io.reactivex.Completable
import io.reactivex.Single

interface BitmapCache {
    fun getCachedBitmapPath(id: Int): Single<String>
    fun isBitmapCached(id: Int): Single<Boolean>
    fun cacheBitmap(id: Int, width: Int, height: Int): Completable
}
