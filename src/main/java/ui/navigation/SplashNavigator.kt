package ui.navigation

import splash.SplashActions
import android.content.Intent
import java.lang.ref.WeakReference
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity
import app.window.b_2
import app.window.c_2
import w.a_2

class SplashNavigator(activity: SplashActivity) : SplashActions {
    /**
     * Weak reference: once the splash activity is collected, openGame does nothing.
     */
    private val activityRef = WeakReference(activity)

    override fun openGame() {
        val activity = activityRef.get() ?: return

        val intent = Intent(activity, GameActivity::class.java)
        // The platform fade animations are passed for the switch to the game screen.
        val options = c_2.a(
            activity,
            android.R.anim.fade_in,
            android.R.anim.fade_out,
        ).b()

        a_2.g(activity, intent, options)
        b_2.j(activity)
    }
}
