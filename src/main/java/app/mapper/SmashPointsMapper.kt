/*
 * Converts cached smash points to a HorsePointsEntity, keeping each frame key and mapping every
 * point through PointMapper in order.
 */
package app.mapper

import app.data.entity.HorsePointsEntity
import ru.brinelio.cache.model.SmashPoints

class SmashPointsMapper(private val pointMapper: PointMapper) {
    fun map(points: SmashPoints): HorsePointsEntity =
        HorsePointsEntity(points.pointsMap.mapValues { (_, frame) -> frame.map { pointMapper.map(it) } })
}
