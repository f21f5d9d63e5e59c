/*
 * Immutable holder mapping each Int key to its list of Point values.
 */
package ru.brinelio.cache.model

data class SmashPoints(
        val pointsMap: Map<Int, List<Point>>
)
