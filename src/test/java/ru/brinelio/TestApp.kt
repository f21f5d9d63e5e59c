package ru.brinelio

import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layout.SoundPlayerManager
import app.sound.SoundPlayer
import com.bumptech.glide.Glide
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import ru.brinelio.cache.db.CachedWordsDatabase
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity
import system.SystemServices
import java.time.Duration

/**
 * What the app's tests share: sounds that Robolectric can play, a clean state after each test, and
 * running the main looper (with its clock) and the background threads until something is there.
 */
object TestApp {
    /**
     * Sounds last 300 ms; the looping ones (music, a dragged letter, the smash) an hour, since
     * Robolectric's player doubles its pending events on every loop.
     */
    fun setUp() {
        val looping = listOf(R.raw.music, R.raw.letter, R.raw.smash)
            .map { DataSource.toDataSource("android.resource://ru.brinelio/$it") }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(if (it in looping) 3_600_000 else 300, 0) }
    }

    fun tearDown() {
        SystemServices.paidItems.clear()
        Glide.tearDown()
        CachedWordsDatabase::class.java.getDeclaredField("instance").apply {
            isAccessible = true
            (get(null) as CachedWordsDatabase?)?.close()
            set(null, null)
        }
    }

    fun <T> runUntil(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    lateinit var gameController: ActivityController<GameActivity>

    /**
     * Runs the splash through to the game screen and waits for the words list.
     */
    fun startGame(): GameActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = runUntil { shadowOf(splash).nextStartedActivity }
        gameController = Robolectric.buildActivity(GameActivity::class.java, intent).setup()
        val game = gameController.get()
        runUntil { wordsList(game).takeIf { it.childCount == 5 } }
        return game
    }

    /**
     * Sends the game screen to the background, runs whileAway there, and brings it back.
     */
    fun toBackgroundAndBack(whileAway: () -> Unit) {
        gameController.pause().stop()
        whileAway()
        gameController.restart().resume()
    }

    /**
     * The keys of a view's sounds whose players are playing now.
     */
    @Suppress("UNCHECKED_CAST")
    fun playing(sounds: SoundPlayer, view: Any): List<Any> {
        val field = SoundPlayerManager::class.java.getDeclaredField("playersByView").apply { isAccessible = true }
        return (field.get(sounds) as Map<Any, Map<Any, MediaPlayer>>)[view].orEmpty().filterValues { it.isPlaying }.keys.toList()
    }

    fun wordsList(activity: GameActivity): RecyclerView = activity.findViewById(R.id.wordsList)

    fun row(activity: GameActivity, position: Int): ViewGroup =
        wordsList(activity).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.charLayout)

    fun touch(view: View, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(0, 0, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}
