/*
 * Declares reactive sound settings storage: an Observable of current settings, a Completable save,
 * and a Completable version update that takes a list of callbacks with two Int arguments.
 */
package app.domain.repository

import app.domain.model.SoundSettings
import io.reactivex.Completable
import io.reactivex.Observable

interface SoundSettingsRepository {
    fun observeSoundSettings(): Observable<SoundSettings>
    fun updateVersion(actions: List<(Int, Int) -> Unit>): Completable
    fun saveSoundSettings(settings: SoundSettings): Completable
}
