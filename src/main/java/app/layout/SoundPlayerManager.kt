package app.layout

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import app.sound.SoundPlayer
import kotlin.reflect.KClass

/**
 * A SoundPlayer implementation that manages multiple MediaPlayers, one per view and key. When a new
 * sound is played for a key, any previous player for the same view and key is stopped and released.
 *
 * Maintain a mapping from views to a mapping of keys to media players.
 */
class SoundPlayerManager(private val context: Context) : SoundPlayer {
    /**
     * Outer key is the view, inner key the sound key. A view's inner map is dropped once
     * stopSound empties it.
     */
    private val playersByView: MutableMap<Any, MutableMap<Any, MediaPlayer>> = mutableMapOf()

    override fun pauseAll(view: Any) {
        getPlayingKeys(view).forEach { key ->
            pauseSound(view, key)
        }
    }

    override fun stopSound(view: Any, key: Any) {
        // Stops, releases and removes the entry, so the next play for this key builds a new
        // player. Does nothing when no player exists.
        stopAndRelease(view, key, true)
    }

    override fun playSound(
        view: Any,
        key: Any,
        soundResId: Int,
        looping: Boolean,
        volume: Float,
        onComplete: (() -> Unit)?,
    ) {
        // Ensure any previous sound for this exact key was stopped.
        stopSound(view, key)

        if (!playersByView.containsKey(view)) {
            playersByView[view] = mutableMapOf()
        }
        // Cannot be null: the map was created just above and nothing in between removes it.
        val playersForView = playersByView[view]!!

        // Use MediaPlayer.create which prepares the player synchronously and returns a ready-to-use instance.
        val player = MediaPlayer.create(context, soundResId)
        player.isLooping = looping
        player.setVolume(volume, volume)
        // stopSound releases the player and removes its entry before onComplete runs, so the
        // callback sees the key gone.
        player.setOnCompletionListener {
            stopSound(view, key)
            onComplete?.invoke()
        }
        // Start playback immediately.
        player.start()
        playersForView[key] = player
    }

    /**
     * Pauses but keeps the player and its entry, so resume can restart it later.
     */
    override fun pauseSound(view: Any, key: Any) {
        findPlayer(view, key)?.let { player ->
            if (player.isPlaying) {
                player.pause()
            }
        }
    }

    override fun <T : Any> stopSoundsOfKeyClass(view: Any, keyClass: KClass<T>) {
        // filter copies the keys into a new list, so stopSound can remove entries while this loop
        // runs.
        val playingKeys: Collection<Any> = getPlayingKeys(view)
        val keys: List<Any> = playingKeys.filter { keyClass.isInstance(it) }
        keys.forEach { key ->
            stopSound(view, key)
        }
    }

    override fun playSound(
        view: Any,
        key: Any,
        soundFileName: String,
        looping: Boolean,
        volume: Float,
        onComplete: (() -> Unit)?,
        onStart: (() -> Unit)?,
    ) {
        // Ensure any previous sound for this exact key was stopped.
        stopSound(view, key)

        if (!playersByView.containsKey(view)) {
            playersByView[view] = mutableMapOf()
        }
        val playersForView = playersByView[view]!!

        // If no raw resource has that name, onComplete fires at once and nothing is stored. Any
        // earlier player for the key was already released above.
        val afd: AssetFileDescriptor =
            loadRawResourceFd(soundFileName)
                ?: run {
                    // If the file cannot be found, immediately call onComplete.
                    onComplete?.invoke()
                    return
                }
        val player = MediaPlayer()
        player.isLooping = looping
        player.setVolume(volume, volume)

        // Set the data source using the file descriptor.
        player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)

        player.setOnCompletionListener {
            stopSound(view, key)
            onComplete?.invoke()
        }
        // Playback starts only when async preparation ends, and onStart fires after start.
        player.setOnPreparedListener {
            it.start()
            onStart?.invoke()
        }
        player.prepareAsync()
        afd.close()

        // Stored before preparation ends, so a still-preparing player can be released by
        // stopSound or stopAll.
        playersForView[key] = player
    }

    /**
     * Loads an AssetFileDescriptor for a raw resource by its name.
     *
     * @param fileName The name of the resource
     * @return The AssetFileDescriptor of the resource, or null if not found.
     */
    private fun loadRawResourceFd(fileName: String): AssetFileDescriptor? {
        val appCtx = context.applicationContext

        val id =
            context.resources.getIdentifier(
                fileName,
                "raw",
                appCtx.packageName,
            )

        // getIdentifier returns 0 when no raw resource matches the name.
        return if (id != 0) {
            context.resources.openRawResourceFd(id)
        } else {
            null
        }
    }

    private fun findPlayer(view: Any, key: Any): MediaPlayer? {
        return playersByView[view]?.get(key)
    }

    /**
     * When removeEntry is false the caller removes the entry, so stopAll can delete through its
     * own iterator.
     */
    private fun stopAndRelease(view: Any, key: Any, removeEntry: Boolean) {
        val playersForView = playersByView[view] ?: return
        val player = playersForView[key]
        if (player != null) {
            if (player.isPlaying) {
                player.stop()
            }
            player.release()
            if (removeEntry) {
                playersForView.remove(key)
            }
        }
        // Also drops an empty map for the view even when the key had no player.
        if (removeEntry && playersForView.isEmpty()) {
            playersByView.remove(view)
        }
    }

    /**
     * Restarts a player paused by pauseSound. Has no effect if the key is missing or already
     * playing.
     */
    fun resume(view: Any, key: Any) {
        val player = findPlayer(view, key)
        if (player != null && !player.isPlaying) {
            player.start()
        }
    }

    /**
     * Returns the live key set, not a copy. Copy it before removing entries while iterating.
     */
    override fun getPlayingKeys(view: Any): Collection<Any> = playersByView[view]?.keys ?: emptyList()

    /**
     * Restarts what pauseAll paused, when the screen comes back; stopAll releases the players.
     */
    override fun resumeAll(view: Any) {
        getPlayingKeys(view).forEach {
            resume(view, it)
        }
    }

    override fun stopAll(view: Any) {
        val players = playersByView[view]
        if (players != null) {
            val iterator = players.entries.iterator()
            while (iterator.hasNext()) {
                stopAndRelease(view, iterator.next().key, removeEntry = false)
                iterator.remove()
            }
        }
        // Runs even when the view had no map.
        playersByView.remove(view)
    }
}
