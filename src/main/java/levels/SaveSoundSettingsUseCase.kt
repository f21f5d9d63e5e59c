/*
 * Writes a SoundSettings value through the repository as a Completable use case.
 */
package levels

import app.domain.model.SoundSettings
import app.domain.repository.SoundSettingsRepository
import app.executor.PostExecutionThread
import app.usecase.CompletableUseCase
import io.reactivex.Completable

/**
 * Saves the sound setting.
 */
class SaveSoundSettingsUseCase(
    private val soundSettingsRepository: SoundSettingsRepository,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase<SoundSettings>(postExecutionThread) {
    override fun execute(params: SoundSettings?): Completable {
        // A null argument throws synchronously from execute, before any Completable is built or
        // the repository is called.
        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        return soundSettingsRepository.saveSoundSettings(params)
    }
}
