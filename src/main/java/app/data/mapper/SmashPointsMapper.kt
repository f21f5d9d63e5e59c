/*
 * Converts a points entity to SmashPoints, keeping every frame key and mapping that frame's points
 * in order.
 */
package app.data.mapper

import app.data.entity.HorsePointsEntity
import app.domain.model.SmashPoints

class SmashPointsMapper(private val pointMapper: PointMapper) {
    fun map(entity: HorsePointsEntity): SmashPoints =
        SmashPoints(entity.frames.mapValues { (_, frame) -> frame.map { pointMapper.map(it) } })
}
