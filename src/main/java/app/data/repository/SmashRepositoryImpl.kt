/*
 * Loads the smash points stored under a given name, scaled by the given x and y factors, from the
 * cache. The single resulting entity is mapped into the domain SmashPoints model.
 */
package app.data.repository

import app.data.mapper.SmashPointsMapper
import app.data.cache.SmashCache
import app.data.entity.HorsePointsEntity
import app.domain.model.SmashPoints
import app.domain.repository.SmashRepository
import io.reactivex.Single

class SmashRepositoryImpl(
    private val smashPointsMapper: SmashPointsMapper,
    private val smashCache: SmashCache
): SmashRepository {

    private fun HorsePointsEntity.toSmashPoints(): SmashPoints {
        return smashPointsMapper.map(this)
    }

    override fun loadSmashPoints(
        smasherName: String,
        scaleX: Float,
        scaleY: Float
    ): Single<SmashPoints> {
        return smashCache.loadSmashPoints(
            name = smasherName,
            scaleX = scaleX,
            scaleY = scaleY
        ).map { it.toSmashPoints() }
    }
}
