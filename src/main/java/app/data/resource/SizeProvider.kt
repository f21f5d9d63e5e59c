package app.data.resource

import app.domain.model.ResourceItem
import io.reactivex.Single

/**
 * The images to cache at start, each with the size it is cached at.
 */
interface SizeProvider {
    fun loadImages(): Single<List<ResourceItem>>
}
