/*
 * Copies a cache Point's x and y into a PointEntity.
 */
package app.mapper

import app.data.entity.PointEntity
import ru.brinelio.cache.model.Point

class PointMapper {
    fun map(point: Point): PointEntity = PointEntity(point.x, point.y)
}
