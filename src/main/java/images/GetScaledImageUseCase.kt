/*
 * For a resource id, returns the Single that BitmapRepository.getImagePath gives for it.
 * SingleUseCase subscribes to it on the io scheduler and delivers the path on the post-execution
 * thread.
 */
package images

import app.domain.repository.BitmapRepository
import app.executor.PostExecutionThread
import app.usecase.SingleUseCase
import io.reactivex.Single

/**
 * The path of the cached, scaled copy of an image resource.
 */
class GetScaledImageUseCase(
    private val bitmapRepository: BitmapRepository,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, GetScaledImageUseCase.Params>(postExecutionThread) {

    override fun execute(params: Params?): Single<String> {
        // Null params throw here, before a Single exists. The exception therefore reaches the
        // caller of execute rather than the observer's onError.
        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        return bitmapRepository.getImagePath(params.resourceId)
    }

    data class Params(val resourceId: Int) {
        companion object {
            /**
             * Another name for the constructor.
             */
            fun forResource(resourceId: Int) = Params(resourceId)
        }
    }
}
