/*
 * Copies a data point's x and y into a domain Point.
 */
package app.data.mapper

import app.data.entity.PointEntity
import app.domain.model.Point

class PointMapper {
    fun map(point: PointEntity): Point = Point(point.x, point.y)
}
