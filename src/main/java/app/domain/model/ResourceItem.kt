package app.domain.model

import app.model.Dimensions

/**
 * An image resource (its id in path) and the size it is cached at.
 */
data class ResourceItem(val path: Int, val size: Dimensions)
