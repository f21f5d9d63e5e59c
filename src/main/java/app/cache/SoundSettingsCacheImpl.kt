/*
 * Keeps a sound-enabled flag and the last seen app version code in default SharedPreferences,
 * wrapped in RxSharedPreferences so the flag can be observed. The flag passes through SoundEntity
 * and SoundSettingsMapper on reads, and back through the mapper on writes. updateVersion runs
 * caller-supplied actions only when the stored version differs from the installed one, then
 * records the installed version.
 */
package app.cache

import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import app.mapper.SoundSettingsMapper
import entity.SoundEntity
import app.data.cache.SoundSettingsCache
import app.data.entity.SoundSettingEntity
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import com.f2prateek.rx.preferences2.RxSharedPreferences

class SoundSettingsCacheImpl(
    private val context: Context,
    private val soundSettingsCacheMapper: SoundSettingsMapper
) : SoundSettingsCache {

    private val preferences: RxSharedPreferences =
        RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))

    /**
     * Emits the current value on subscription and again on each change to the key; the value is
     * true if the key was never set.
     */
    override fun observeSoundEnabled(): Observable<SoundSettingEntity> =
        preferences.getBoolean(KEY_IS_SOUND_ENABLED, true)
            .asObservable()
            .map { toSoundEntity(it) }
            .map { soundSettingsCacheMapper.toModel(it) }

    override fun saveSoundEnabled(entity: SoundSettingEntity): Completable =
        Completable.create { emitSoundEnabled(entity, it) }

    /**
     * first(0) takes only the current stored value, which is 0 when nothing is stored, so the
     * Completable finishes instead of following later changes.
     */
    override fun updateVersion(actions: List<(Int, Int) -> Unit>): Completable =
        preferences.getInteger(KEY_UPDATE_VERSION, 0)
            .asObservable()
            .first(0)
            .flatMapCompletable { migrateVersion(actions, it) }

    private fun toSoundEntity(isEnabled: Boolean) =
        SoundEntity(isEnabled)

    // Runs every action with the stored and the installed version code, then stores the installed one.
    private fun migrateVersion(actions: List<(Int, Int) -> Unit>, oldVersion: Int): Completable {
        // On API 28 and later the long version code is narrowed to Int; earlier versions read the
        // int versionCode field.
        val newVersion = context.packageManager
            .getPackageInfo(context.packageName, 0).run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    longVersionCode.toInt()
                } else {
                    versionCode
                }
            }

        // Equal versions skip every action, for example stored 12 and installed 12. On a first run
        // the stored value is 0, so each action receives oldVersion 0.
        if (oldVersion == newVersion) return Completable.complete()

        return actions
            .map {
                Completable.create { emitter ->
                    emitActionVersion(it, oldVersion, newVersion, emitter)
                }
            }
            .let { Completable.merge(it) }
            .andThen(Completable.create { emitter -> emitVersionUpdate(newVersion, emitter) })
    }

    private fun emitSoundEnabled(entity: SoundSettingEntity, emitter: CompletableEmitter) {
        if (emitter.isDisposed) return

        preferences.getBoolean(KEY_IS_SOUND_ENABLED)
            .set(soundSettingsCacheMapper.toEntity(entity).isEnabled)

        emitter.onComplete()
    }

    private fun emitActionVersion(
        action: (Int, Int) -> Unit,
        oldVersion: Int,
        newVersion: Int,
        emitter: CompletableEmitter
    ) {
        if (emitter.isDisposed) return

        action(oldVersion, newVersion)

        emitter.onComplete()
    }

    private fun emitVersionUpdate(version: Int, emitter: CompletableEmitter) {
        if (emitter.isDisposed) return

        preferences.getInteger(KEY_UPDATE_VERSION)
            .set(version)

        emitter.onComplete()
    }

    companion object {
        private const val KEY_IS_SOUND_ENABLED = "SettingsCacheImpl.isSoundEnabled"
        private const val KEY_UPDATE_VERSION = "SettingsCacheImpl.updateVersion"
    }
}
