package levels

import app.domain.repository.SoundSettingsRepository
import app.executor.PostExecutionThread
import app.usecase.CompletableUseCase
import io.reactivex.Completable

/**
 * Runs the version-update actions once for a newly installed version. The actions run on the
 * post-execution thread, since they may touch what only that thread may (Glide's memory cache).
 */
class RunVersionActionsUseCase(
    private val soundSettingsRepository: SoundSettingsRepository,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<List<(Int, Int) -> Unit>>(postExecutionThread) {
    override fun execute(params: List<(Int, Int) -> Unit>?): Completable =
        soundSettingsRepository.updateVersion(params ?: emptyList())
            .subscribeOn(postExecutionThread.scheduler)
}
