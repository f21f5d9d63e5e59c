/*
 * Bridges bitmap caching and image loading for the domain layer. The size provider supplies the
 * list of resource items, and each item can be written to the bitmap cache. The cache then answers
 * whether an id is stored and which file path holds it.
 */
package app.data.repository

import app.data.resource.SizeProvider
import app.data.cache.BitmapCache
import app.domain.model.ResourceItem
import app.domain.repository.BitmapRepository
import io.reactivex.Completable
import io.reactivex.Single

class BitmapRepositoryImpl(
    private val bitmapCache: BitmapCache,
    private val sizeProvider: SizeProvider
) : BitmapRepository {
    override fun isBitmapCached(id: Int): Single<Boolean> =
        bitmapCache.isBitmapCached(id = id)

    override fun cacheBitmap(image: ResourceItem): Completable {
        // The cache takes the resource id and the width and height of its size.
        return bitmapCache.cacheBitmap(image.resourceId, image.size.width, image.size.height)
    }

    override fun loadImages(): Single<List<ResourceItem>> = sizeProvider.loadImages()

    override fun getImagePath(id: Int): Single<String> {
        return bitmapCache.getCachedBitmapPath(id)
    }
}
