/*
 * A Single of point frames looked up by name, taking scaleX and scaleY.
 */
package app.data.cache

import app.data.entity.HorsePointsEntity
import io.reactivex.Single

interface SmashCache {
    fun loadSmashPoints(name: String, scaleX: Float, scaleY: Float): Single<HorsePointsEntity>
}
