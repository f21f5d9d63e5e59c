/*
 * Contract for caching image resources by resource id and looking up their stored paths, returned
 * as RxJava Single and Completable results.
 */
package app.domain.repository

import app.domain.model.ResourceItem
import io.reactivex.Completable
import io.reactivex.Single

interface BitmapRepository {
    fun isBitmapCached(id: Int): Single<Boolean>
    fun cacheBitmap(image: ResourceItem): Completable
    fun loadImages(): Single<List<ResourceItem>>
    fun getImagePath(id: Int): Single<String>
}
