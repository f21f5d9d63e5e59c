/*
 * Exposes the repository's sound-settings stream as an ObservableUseCase that takes no meaningful
 * parameter.
 */
package levels

import app.domain.model.SoundSettings
import app.domain.repository.SoundSettingsRepository
import app.executor.PostExecutionThread
import app.usecase.ObservableUseCase
import io.reactivex.Observable

/**
 * The sound setting, again on every change.
 */
class ObserveSoundSettingsUseCase(
    private val soundSettingsRepository: SoundSettingsRepository,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<SoundSettings, Any?>(postExecutionThread) {
    /**
     * params is ignored, and the repository's Observable is returned unchanged, with no extra
     * operators.
     */
    override fun execute(params: Any?): Observable<SoundSettings> = soundSettingsRepository.observeSoundSettings()
}
