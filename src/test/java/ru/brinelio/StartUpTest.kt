/*
 * Checks start-up end to end and two caches the splash relies on. TestApp.setUp gives media fixed
 * durations. TestApp.tearDown clears paid items, Glide and the words database singleton, so each
 * test starts fresh.
 */
package ru.brinelio

import app.cache.BitmapCacheImpl
import app.cache.SoundSettingsCacheImpl
import app.mapper.SoundSettingsMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wordgame.ui.GameFragment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * The application context is shared by the caches under test, so files they write persist
     * within a test.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.setUp()

    @After
    fun tearDown() = TestApp.tearDown()

    @Test
    fun theSplashOpensTheGameScreenWhosePartsAreInjected() {
        val game = TestApp.startGame()
        val list = game.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as GameFragment
        // A field the component did not set throws here.
        listOf(game.presenter, game.loader, game.boardHelper, game.soundPlayer, game.soundManager, list.presenter, list.wordsListAnimator, list.soundPlayer, list.soundManager)
        // The identity check requires that activity and fragment got one shared board helper
        // instance, not two equal ones.
        assertTrue(list.boardHelper === game.boardHelper && list.wordsListAdapter.itemCount == 5)
        // Startup writes these drawables to filesDir, each named by its resource id with a .webp
        // suffix.
        listOf(R.drawable.background, R.drawable.curtain_left, R.drawable.curtain_right).forEach {
            assertTrue(File(context.filesDir, "$it.webp").exists())
        }
    }

    @Test
    fun versionActionsRunOnceForANewVersion() {
        val calls = mutableListOf<Pair<Int, Int>>()
        val settings = SoundSettingsCacheImpl(context, SoundSettingsMapper())
        // Starting from no stored version, the action sees (0, 1); the second call finds version 1
        // already stored, so it never runs the action.
        settings.updateVersion(listOf { old, new -> calls.add(old to new) }).blockingAwait()
        settings.updateVersion(listOf { old, new -> calls.add(old to new) }).blockingAwait()
        assertEquals(listOf(0 to 1), calls)
    }

    @Test
    fun aCachedImageIsFoundByItsIdAndAMissingOneFails() {
        val cache = BitmapCacheImpl(context)
        cache.cacheBitmap(R.drawable.lock, 16, 16).blockingAwait()
        assertEquals(File(context.filesDir, "${R.drawable.lock}.webp").path, cache.getCachedBitmapPath(R.drawable.lock).blockingGet())
        // word_cat was never cached, so the lookup must fail; test() records the error instead of
        // throwing.
        cache.getCachedBitmapPath(R.drawable.word_cat).test().assertError(IllegalArgumentException::class.java)
    }
}
