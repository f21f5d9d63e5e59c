package app.domain.model

import app.model.Dimensions

/**
 * An image resource (its id in resourceId) and the size it is cached at.
 */
data class ResourceItem(val resourceId: Int, val size: Dimensions)
