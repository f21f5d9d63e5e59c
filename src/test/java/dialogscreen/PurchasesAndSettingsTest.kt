/*
 * Drives the whole game activity under Robolectric through TestApp helpers: buying a locked word,
 * the sound setting, and the settings dialog's feedback and website buttons. TestApp.setUp and
 * tearDown run around each test. The tests wait on runUntil with blocks that yield null until the
 * awaited state holds, and use its result as the found value.
 */
package dialogscreen

import android.content.Intent
import android.widget.CompoundButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.brinelio.R
import ru.brinelio.TestApp
import ru.brinelio.TestApp.runUntil
import ru.brinelio.view.game.GameActivity
import ru.brinelio.widget.LockedView
import system.SystemServices

@RunWith(RobolectricTestRunner::class)
class PurchasesAndSettingsTest {
    @Before
    fun setUp() = TestApp.setUp()

    @After
    fun tearDown() = TestApp.tearDown()

    private fun isLocked(game: GameActivity, position: Int): Boolean {
        val row = TestApp.row(game, position)
        // A row counts as locked when any of its children is a LockedView.
        return (0 until row.childCount).any { row.getChildAt(it) is LockedView }
    }

    private fun openSettings(game: GameActivity): SettingsFragment {
        game.findViewById<android.view.View>(R.id.backButton).performClick()
        // The settings dialog is found by its tag and returned only once it has a view.
        return runUntil { (game.supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment?)?.takeIf { it.view != null } }
    }

    @Test
    fun buyingAPaidWordFromTheUnpaidStoreLeavesItLockedAndSaysSo() {
        val game = TestApp.startGame()
        TestApp.row(game, 2).getChildAt(0).performClick()
        // With nothing paid, the purchase fails. The test waits for any toast, then checks its
        // text.
        runUntil { ShadowToast.getTextOfLatestToast() }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase not completed"))
        assertTrue(isLocked(game, 2))
    }

    @Test
    fun aWordPaidForShowsUnlocked() {
        val game = TestApp.startGame()
        // Item 1 is marked paid before the click, so the same purchase succeeds. Rows 2 and 4 both
        // unlock from it.
        SystemServices.paidItems.add(1L)
        TestApp.row(game, 2).getChildAt(0).performClick()
        runUntil { Unit.takeIf { !isLocked(game, 2) && !isLocked(game, 4) } }
    }

    @Test
    fun soundSwitchedOffPausesTheGameAndStaysOff() {
        val game = TestApp.startGame()
        assertTrue(R.raw.music in game.soundPlayer.getPlayingKeys(game))
        val switch = openSettings(game).requireView().findViewById<CompoundButton>(R.id.soundSwitch)
        assertTrue(switch.isChecked)
        switch.performClick()
        runUntil { Unit.takeIf { R.raw.music !in game.soundPlayer.getPlayingKeys(game) } }

        val next = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        // A fresh activity, once its list shows 5 words, starts without music, so the switched-off
        // setting persists.
        runUntil { TestApp.wordsList(next).takeIf { it.childCount == 5 } }
        assertFalse(R.raw.music in next.soundPlayer.getPlayingKeys(next))
    }

    @Test
    fun feedbackAndWebsiteStartTheMailChooserAndTheBrowser() {
        val game = TestApp.startGame()
        val dialog = openSettings(game).requireView()
        dialog.findViewById<android.view.View>(R.id.feedbackButton).performClick()
        val chooser = shadowOf(game).nextStartedActivity
        // Feedback starts a chooser wrapping a SENDTO intent, and the website button starts a VIEW
        // intent with an https uri.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SENDTO, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)!!.action)
        dialog.findViewById<android.view.View>(R.id.websiteButton).performClick()
        val browser = shadowOf(game).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https", browser.data!!.scheme)
    }
}
