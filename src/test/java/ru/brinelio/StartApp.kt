/*
 * Starts the real app under Robolectric and dumps the game screen it ends on. The splash is built
 * and set up, its next started activity is polled for, and that intent alone builds the game
 * activity. The dump waits until the words list has five rows, which is the loaded state. The
 * visible view tree goes to standard output, and a PNG rendered from the decor view goes to
 * target/screen.png.
 */
package ru.brinelio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import ru.brinelio.view.game.GameActivity
import ru.brinelio.view.splash.SplashActivity
import java.io.File

/**
 * Starts the app the way this machine can: Robolectric launches the launcher activity, lets the
 * splash run through to the game screen and prints what the screen shows. Run with
 * `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        TestApp.setUp()
        // Sends the app's own log lines to standard output, so they interleave with the printed
        // tree.
        ShadowLog.stream = System.out
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The game is built from the splash's own intent, so whatever extras the splash puts there
        // reach the game unchanged.
        val intent = TestApp.runUntil { shadowOf(splash).nextStartedActivity }
        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
        // Until the words finish loading, the list has fewer rows and the screenshot would show it
        // empty.
        TestApp.runUntil { TestApp.wordsList(game).takeIf { it.childCount == 5 } }
        val root = game.window.decorView
        println("Screen: " + game.javaClass.name)
        print(root, 0)
        // The decor view was laid out by setup(); with the configured 360x640 dp at xhdpi (2x),
        // this gives a 720x1280 px bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    /**
     * Prints one line per visible view, indented two spaces per depth, followed by its id entry
     * name and any non-empty text. Invisible or gone views are skipped together with their whole
     * subtree. runCatching covers ids that have no resource entry name.
     */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
