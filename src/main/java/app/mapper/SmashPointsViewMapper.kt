/*
 * Keeps each frame key and turns every domain Point into a HotspotPoint through
 * HotspotPointMapper, in order.
 */
package app.mapper

import app.domain.model.SmashPoints
import app.modelview.SmashPointsView

class SmashPointsViewMapper(private val pointMapper: HotspotPointMapper) {
    fun map(points: SmashPoints): SmashPointsView =
        SmashPointsView(points.frames.mapValues { (_, frame) -> frame.map { pointMapper.map(it) } })
}
