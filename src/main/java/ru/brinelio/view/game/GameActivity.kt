/*
 * Full-screen game screen that hosts the game fragment and implements the presenter's view
 * callbacks: toasts, a loading overlay, a background image and the current sound. The system bars
 * are hidden on creation, on focus gain, and two seconds after they reappear. onStop pauses all
 * sounds, onRestart resumes them only while soundStarted is set, and onDestroy stops them all.
 */
package ru.brinelio.view.game

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import base.BaseActivity
import app.sound.SoundManager
import app.sound.SoundPlayer
import navigation.BoardHelper
import navigation.Loader
import logging.Logger
import navigation.BackPressHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import wordgame.ui.GameFragment
import main.MainPresenter
import presentation.GameView
import ru.brinelio.R

class GameActivity : BaseActivity(), GameView {

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var loader: Loader

    @Inject
    lateinit var boardHelper: BoardHelper

    @Inject
    lateinit var soundPlayer: SoundPlayer

    @Inject
    lateinit var soundManager: SoundManager

    /**
     * Starts at NO_POSITION (-1) and is restored from the bundle in onCreate after recreation;
     * each assignment, restored ones included, is logged.
     */
    var currentPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            field = value
            Logger.info("current game position is $value")
        }

    private val handler = Handler()
    private val hideRunnable = Runnable { hideSystemUi() }

    private var soundStarted: Boolean = false

    private fun hideSystemUi() {
        supportActionBar?.hide()
        // IMMERSIVE without STICKY lets a user swipe the bars back and leaves them shown; the
        // visibility listener registered in onCreate is what hides them again.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // Hide status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Schedules hiding the system UI in two seconds.
     */
    private fun scheduleHideSystemUi() {
        handler.postDelayed(hideRunnable, TimeUnit.SECONDS.toMillis(2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game)
        // The fragment is added only on a fresh start; after recreation the FragmentManager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, GameFragment.newInstance())
                    .commit()
        } else {
            currentPosition = savedInstanceState.getInt("current_position", RecyclerView.NO_POSITION)
        }
        hideSystemUi()
        // Each change in system UI visibility is passed on, so bars that reappear are hidden again
        // after the delay.
        window.decorView.setOnSystemUiVisibilityChangeListener { visibilityFlag -> hideUiOnVisibilityChange(this, visibilityFlag) }
    }

    override fun onDestroy() {
        soundPlayer.stopAll(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When the back stack has entries, a fragment that handles back decides what happens and
        // nothing is popped here; otherwise one entry is popped.
        if (supportFragmentManager.backStackEntryCount > 0) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (fragment is BackPressHandler) {
                fragment.handleBack()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            // With nothing to pop, a task-root activity on API 29 exactly finishes via
            // finishAfterTransition; all other cases take the default back behavior.
            if (Build.VERSION_CODES.Q == Build.VERSION.SDK_INT && isTaskRoot) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Sounds are resumed only if playPendingSound ran and stopPendingSound has not cleared it since.
        if (soundStarted) {
            soundPlayer.resumeAll(this)
        }
    }

    override fun onStop() {
        // Pauses the sounds whenever the activity stops, so they do not outlive visibility.
        soundPlayer.pauseAll(this)
        super.onStop()
    }

    override fun providePresenter(): MainPresenter {
        return presenter
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_position", currentPosition)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Regaining focus, for example after a dialog closes, hides the bars at once instead
            // of waiting for the delay.
            hideSystemUi()
        }
    }

    override fun stopPendingSound() {
        // Clearing the flag stops onRestart from resuming until a sound is started again.
        soundStarted = false
        // Stops the id soundManager reports at the time of this call.
        soundPlayer.stopSound(this, soundManager.currentSoundId())
    }

    override fun loadImage(path: String) {
        // Glide.with(this) ties the request to this activity's lifecycle, and the image becomes
        // the fragment container's background, behind the fragment.
        Glide
                .with(this)
                .load(path)
                .into(BackgroundTarget(findViewById(R.id.fragmentContainer)))
    }

    override fun playPendingSound() {
        val currentSoundId = soundManager.currentSoundId()
        // Skips starting when the current id is already among the playing keys, so repeated calls
        // do not layer a second copy.
        if (!soundPlayer.getPlayingKeys(this).contains(currentSoundId)) {
            soundPlayer.playSound(this, currentSoundId, currentSoundId, true)
        }
        // Set even when the sound was already playing, so onRestart will resume it.
        soundStarted = true
    }

    override fun showMessage(message: String?) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            Logger.info(GameActivity::class.java.canonicalName + " " + message)
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) loader.show(getString(R.string.loading)) else loader.hide()
    }

    private fun hideUiOnVisibilityChange(activity: GameActivity, visibility: Int) {
        // A zero FULLSCREEN bit means the status bar is visible. For example, visibility 0 masks
        // to 0 and schedules a hide, while the flags set by hideSystemUi keep the bit and change
        // nothing.
        if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Schedule a hide().
            activity.scheduleHideSystemUi()
        }
    }

    fun buyWord(wordId: String) {
        Logger.info("word $wordId buy click")
        // Public entry for buy clicks; the purchase itself is left to the presenter.
        presenter.buyWord(wordId)
    }

}
