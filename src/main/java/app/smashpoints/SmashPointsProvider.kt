/*
 * Checks that params are present, then passes the name and both scale factors to
 * SmashRepository.loadSmashPoints; postExecutionThread goes to SingleUseCase.
 */
package app.smashpoints

import app.domain.model.SmashPoints
import app.domain.repository.SmashRepository
import app.executor.PostExecutionThread
import app.usecase.SingleUseCase
import io.reactivex.Single

/**
 * The named smash animation's hit points, scaled to the view that plays it.
 */
class SmashPointsProvider(
    private val smashRepository: SmashRepository,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<SmashPoints, SmashPointsProvider.Params>(postExecutionThread) {

    override fun execute(params: Params?): Single<SmashPoints> {
        // Null params throw from execute itself instead of yielding an erroring Single.
        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        return smashRepository.loadSmashPoints(params.name, params.scaleX, params.scaleY)
    }

    data class Params(val name: String, val scaleX: Float, val scaleY: Float) {
        companion object {
            /**
             * Same as calling the constructor.
             */
            fun create(name: String, scaleX: Float, scaleY: Float) = Params(name, scaleX, scaleY)
        }
    }
}
