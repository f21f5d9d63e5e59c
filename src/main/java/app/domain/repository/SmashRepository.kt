/*
 * Loads a named smash animation's hit points, scaled by scaleX and scaleY.
 */
package app.domain.repository

import app.domain.model.SmashPoints
import io.reactivex.Single

interface SmashRepository {
    fun loadSmashPoints(smasherName: String, scaleX: Float, scaleY: Float): Single<SmashPoints>
}
