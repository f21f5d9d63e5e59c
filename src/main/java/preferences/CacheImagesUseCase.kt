/*
 * A single-result use case whose execute chains BitmapRepository calls; the params argument is
 * ignored.
 */
package preferences

import app.domain.repository.BitmapRepository
import app.executor.PostExecutionThread
import app.usecase.SingleUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Caches each start-up image that is not cached yet, then gives the paths of all of them.
 */
class CacheImagesUseCase(
    private val bitmapRepository: BitmapRepository,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<List<String>, Any?>(postExecutionThread) {
    /**
     * concatMapSingle works through the images one at a time, keeping the order of loadImages; an
     * empty list yields an empty result, and any failed check, cache or path lookup fails the
     * whole Single.
     */
    override fun execute(params: Any?): Single<List<String>> =
        bitmapRepository.loadImages()
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapSingle { image ->
                bitmapRepository.isBitmapCached(image.resourceId)
                    .flatMapCompletable { cached -> if (cached) Completable.complete() else bitmapRepository.cacheBitmap(image) }
                    .andThen(bitmapRepository.getImagePath(image.resourceId))
            }
            .toList()
}
