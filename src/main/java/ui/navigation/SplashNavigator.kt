/*
 * Moves from the splash screen to the game screen with a system fade. The splash activity is held
 * weakly, so openGame does nothing once that activity has been collected.
 */
package ui.navigation

import splash.SplashRouter
import android.content.Intent
import java.lang.ref.WeakReference
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat

class SplashNavigator(activity: SplashActivity) : SplashRouter {
    private val activityRef = WeakReference(activity)

    override fun openGame() {
        val activity = activityRef.get() ?: return

        val intent = Intent(activity, GameActivity::class.java)
        val options = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            android.R.anim.fade_in,
            android.R.anim.fade_out,
        ).toBundle()

        ContextCompat.startActivity(activity, intent, options)
        // finishAfterTransition finishes the splash once the fade has run, so pressing Back from
        // the game does not return to it.
        ActivityCompat.finishAfterTransition(activity)
    }
}
