/*
 * Tests round logic with the real use cases, mappers and letter layout on Robolectric, fed by an
 * in-memory WordsRepository. The io scheduler is swapped for trampoline before each test, and the
 * post-execution scheduler is trampoline too, so every Rx chain finishes inside the call that
 * starts it. The local GameView and GameListener record what the presenter does as strings in
 * events and count finished games. saved decides whether saving a finished word succeeds.
 */
package app.game

import android.graphics.Rect
import app.domain.model.Accessibility
import app.domain.model.Letter
import app.domain.model.SmashPoints
import app.domain.model.Word
import app.domain.model.WordEntry
import app.domain.repository.SmashRepository
import app.domain.repository.WordsRepository
import app.executor.PostExecutionThread
import app.layout.AutoSizeTextHelper
import app.layout.ContextTypefaceProvider
import app.letters.LetterLayoutImpl
import app.mapper.FrameMapper
import app.mapper.HotspotPointMapper
import app.mapper.LetterModelMapper
import app.mapper.NextWordMapper
import app.mapper.SmashPointsViewMapper
import app.mapper.WordViewMapper
import app.model.Bounds
import app.model.Dimensions
import app.model.LetterModel
import app.modelview.NextWordModel
import app.modelview.SmashPointsView
import app.modelview.WordGameModelView
import app.modelview.WordModel
import app.obvolix.WordPresenter
import app.obvolix.WordView
import app.smashpoints.SmashPointsProvider
import app.words.usecase.GetNextWordUseCase
import app.words.usecase.SetWordFinishedUseCase
import app.words.usecase.WordLayoutUseCase
import app.words.usecase.WordUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brinelio.widget.LetterAnimationView
import kotlin.random.Random

/**
 * The rules a round rests on: when it counts as finished, what a failed save does, which next word
 * is offered, where letters may lie and what the smash hits.
 */
@RunWith(RobolectricTestRunner::class)
class RoundRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val postExecutionThread = object : PostExecutionThread {
        override val scheduler = Schedulers.trampoline()
    }
    private val cat = Word("cat", "cat", "cat".map { Letter(it, 0) }, Accessibility(0, true))
    private val sun = Word("sun", "sun", "sun".map { Letter(it, 0) }, Accessibility(0, true))
    /**
     * A var, so a test can swap in an error before building the round. saveFinishedWord returns
     * whatever is here at call time.
     */
    private var saved: Completable = Completable.complete()
    private val words = object : WordsRepository {
        // Any id other than sun yields cat, and getNextWord always answers sun.
        override fun getWord(wordId: String) = Observable.just(if (wordId == "sun") sun else cat)
        override fun getFinishedWords(): Observable<List<WordEntry>> = Observable.never()
        override fun getNextWord(prevWordId: String) = Observable.just(sun)
        override fun saveFinishedWord(wordId: String) = saved
    }
    private var gamesFinished = 0
    private val events = mutableListOf<String>()
    private val view = object : GameView {
        override fun stopLetterSound(letterModel: LetterModel) {}
        override fun showWordCompleted(wordModel: WordModel) { events.add("completed " + wordModel.imageName()) }
        override fun showSmashPoints(smashPointsView: SmashPointsView) {}
        override fun showError(message: String?) { events.add("error $message") }
        // Records the number of letter models, so laying out cat shows as word 3.
        override fun showCurrentWord(wordGameModelView: WordGameModelView) { events.add("word " + wordGameModelView.letterModels().size) }
        override fun celebrate() {}
        override fun showWrongDropFeedback() {}
        override fun showLetterDragged(letterModel: LetterModel) {}
        override fun showRightDropFeedback() {}
    }

    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Builds a presenter for cat on a 480 by 800 area with no excluded bounds and attaches the
     * view. By the time it returns, events already holds the shown word and the offered next word.
     */
    private fun round(): GamePresenter {
        val typefaceProvider = ContextTypefaceProvider(context)
        val smash = object : SmashRepository {
            // An empty point map, so the smash step has nothing to hit.
            override fun loadSmashPoints(smasherName: String, scaleX: Float, scaleY: Float) = Single.just(SmashPoints(emptyMap()))
        }
        val listener = object : GamePresenter.GameListener {
            override fun onGameFinished() { gamesFinished++ }
            override fun onNextWord(nextWord: NextWordModel) { events.add("next " + nextWord.id) }
        }
        return GamePresenter(
            WordLayoutUseCase(words, LetterLayoutImpl(typefaceProvider), AutoSizeTextHelper(context, typefaceProvider), postExecutionThread),
            SetWordFinishedUseCase(words, postExecutionThread),
            WordViewMapper(LetterModelMapper(FrameMapper())),
            NextWordMapper(),
            SmashPointsProvider(smash, postExecutionThread),
            SmashPointsViewMapper(HotspotPointMapper()),
            GetNextWordUseCase(words, postExecutionThread),
            listener, "cat", Dimensions(480, 800, 10f), emptyList()
        ).also { it.attachView(view) }
    }

    @Test
    fun theRoundFinishesOnlyOnceThePictureAndTheSoundAreDone() {
        val presenter = round()
        assertEquals(listOf("word 3", "next sun"), events)
        presenter.onDraggingFinished()
        assertEquals("completed word_cat", events.last())
        // The sound finishing alone does not end the game. onGameFinished runs once, and only
        // after both the sound and the image popout have finished.
        presenter.onSoundFinished()
        assertEquals(0, gamesFinished)
        presenter.onImagePopoutFinished()
        assertEquals(1, gamesFinished)
    }

    @Test
    fun aFailedSaveStillFinishesTheRound() {
        saved = Completable.error(IllegalStateException("disk full"))
        val presenter = round()
        presenter.onDraggingFinished()
        // The save error is reported before the word is shown completed, and the round goes on
        // despite it.
        assertEquals(listOf("error disk full", "completed word_cat"), events.takeLast(2))
        // The two callbacks come in the opposite order here, so finishing does not depend on which
        // arrives first.
        presenter.onImagePopoutFinished()
        presenter.onSoundFinished()
        assertEquals(1, gamesFinished)
    }

    @Test
    fun aNextWordEqualToTheCurrentOneIsNotOffered() {
        val opened = mutableListOf<String>()
        val router = object : WordRouter {
            override fun openWordGame(wordId: String, excludedBounds: List<Bounds>) { opened.add(wordId) }
            override fun close() { opened.add("closed") }
            override fun buyWord(word: NextWordModel) { opened.add("buy " + word.id) }
        }
        val screen = object : WordView {
            override fun showGameFinished() {}
            override fun setNextButtonVisible(show: Boolean) {}
        }
        // The router records each navigation as a string, so the test can read the order of exits
        // and opened words.
        val presenter = WordPresenter(router, WordUseCase(words, postExecutionThread)).also { it.attachView(screen) }
        presenter.loadWord("cat")
        // A next word equal to the loaded cat is ignored, so proceed closes the screen instead of
        // reopening cat.
        presenter.onNextWord(NextWordModel("cat", true))
        presenter.proceed()
        presenter.onNextWord(NextWordModel("sun", true))
        presenter.proceed()
        assertEquals(listOf("closed", "sun"), opened)
    }

    @Test
    fun lettersAreScatteredClearOfTheExcludedBounds() {
        // The first band covers the top 200 pixels across the full width. The second covers x 300
        // to 480 and y 600 to 800, the bottom-right corner.
        val excluded = listOf(Bounds(0, 0, 480, 200), Bounds(300, 600, 180, 200))
        val size = Dimensions(480, 800, 10f)
        // Twenty seeded Random instances make the scatter repeatable while still covering several
        // layouts.
        repeat(20) { seed ->
            val letters = LetterLayoutImpl(ContextTypefaceProvider(context), Random(seed)).layoutWord(cat, 60f, size, excluded)
            assertEquals(3, letters.size)
            letters.forEach { letter ->
                assertFalse(excluded.any { it.intersects(letter.bounds) })
                // left and right stay within the width of 480, and bottom within the height of
                // 800.
                assertTrue(letter.bounds.left >= 0 && letter.bounds.right <= size.width && letter.bounds.bottom <= size.height)
                // No letter lies over any letter's place rect, its own included.
                assertFalse(letters.any { it.place.intersects(letter.bounds) })
            }
        }
    }

    @Test
    fun aSmashFrameWithoutHitPointsHitsNothing() {
        // prepare and startAnimation run before the points are cleared, so the hit test runs on a
        // started animation with an empty map. A rect 20000 pixels wide around the origin still
        // hits nothing.
        val smash = LetterAnimationView(context).apply { prepare(); startAnimation(); points = emptyMap() }
        assertFalse(smash.hitTest(Rect(-10_000, -10_000, 10_000, 10_000)))
    }
}
