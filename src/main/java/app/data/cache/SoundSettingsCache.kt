/*
 * The sound-enabled flag as a stream with a Completable save, plus updateVersion, which runs
 * actions that each take two ints.
 */
package app.data.cache

import app.data.entity.SoundSettingEntity
import io.reactivex.Completable
import io.reactivex.Observable

interface SoundSettingsCache {
    fun observeSoundEnabled(): Observable<SoundSettingEntity>
    fun saveSoundEnabled(entity: SoundSettingEntity): Completable
    fun updateVersion(actions: List<(Int, Int) -> Unit>): Completable
}
