/*
 * Copies a domain Point's x and y into a new HotspotPoint.
 */
package app.mapper

import app.domain.model.Point
import points.HotspotPoint

class HotspotPointMapper {
    fun map(point: Point): HotspotPoint = HotspotPoint(point.x, point.y)
}
