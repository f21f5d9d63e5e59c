/*
 * Point lists keyed by an Int frame key, as SmashCache.loadSmashPoints returns them.
 */
package app.data.entity

data class HorsePointsEntity(val frames: Map<Int, List<PointEntity>>)
