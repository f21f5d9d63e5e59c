/*
 * Exercises the words list in two ways. Two tests start the whole app through TestApp.startGame.
 * They then read the rows, locks and curtains, and tap a word to open its screen. The other two
 * build AllWordsLayoutUseCase and WordsWithFinishPresenter directly from hand-written fakes. With
 * the trampoline scheduler, the fakes' work runs inline on the test thread. That lets row height
 * and the error path be checked without the UI.
 */
package wordgame.ui

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.domain.model.Letter
import app.domain.model.Word
import app.domain.model.WordEntry
import app.domain.repository.WordsRepository
import app.executor.PostExecutionThread
import app.letters.LetterLayout
import app.domain.model.ResourceItem
import app.domain.repository.BitmapRepository
import app.layout.ContextTypefaceProvider
import app.letters.LetterLayoutImpl
import app.model.Bounds
import app.model.WordItem
import app.words.WordsRouter
import app.words.WordsView
import app.words.WordsWithFinishPresenter
import images.GetScaledImageUseCase
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import mappers.WordWithFinishedViewMapper
import org.robolectric.RuntimeEnvironment
import app.model.Dimensions
import app.words.model.PositionedLetter
import app.words.usecase.AllWordsLayoutUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.brinelio.R
import ru.brinelio.TestApp
import ru.brinelio.TestApp.runUntil
import ru.brinelio.widget.LockedView
import wordpickerscreen.ObvoLixFragment

@RunWith(RobolectricTestRunner::class)
class WordsListTest {
    @Before
    fun setUp() = TestApp.setUp()

    @After
    fun tearDown() = TestApp.tearDown()

    @Test
    fun everyWordShowsAsARowOfItsLettersWithALockOnEachPaidWord() {
        val game = TestApp.startGame()
        val rows = (0 until 5).map { TestApp.row(game, it) }
        // Letters are the row's TextView children in order; mapNotNull skips other children such
        // as the lock.
        assertEquals(listOf("cat", "sun", "fox", "owl", "bee"), rows.map { row ->
            (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text }.joinToString("")
        })
        // Only the third and fifth words, fox and bee, carry a LockedView among the row's
        // children.
        assertEquals(listOf(false, false, true, false, true), rows.map { row ->
            (0 until row.childCount).any { row.getChildAt(it) is LockedView }
        })
        // Curtain images load asynchronously, so each is polled until its drawable is a
        // BitmapDrawable; runUntil throws AssertionError if it never comes.
        listOf(R.id.leftCurtain, R.id.rightCurtain).forEach { id ->
            runUntil<BitmapDrawable> { game.findViewById<ImageView>(id).drawable as? BitmapDrawable }
        }
    }

    @Test
    fun aTapOnAFreeWordOpensItsWordScreen() {
        val game = TestApp.startGame()
        // Row 1 is sun, a free word; clicking its first letter view must be enough to open it.
        TestApp.row(game, 1).getChildAt(0).performClick()
        // The word screen replaces the list in the same container, so the lookup by container id
        // finds it.
        val screen = runUntil { game.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ObvoLixFragment }
        assertEquals("sun", screen.requireArguments().getString("key_word_id"))
    }

    /**
     * trampoline runs each scheduled task at once on the calling thread, so blockingFirst and
     * attachView complete before the asserts.
     */
    private val postExecutionThread = object : PostExecutionThread {
        override val scheduler = Schedulers.trampoline()
    }

    @Test
    fun aRowIsAsHighAsItsLowestLetter() {
        val entry = WordEntry("at", "at", listOf(Letter('a', 0), Letter('t', 0)), false, true)
        val words = object : WordsRepository {
            override fun getFinishedWords() = Observable.just(listOf(entry))
            override fun getWord(wordId: String): Observable<Word> = Observable.never()
            override fun getNextWord(prevWordId: String): Observable<Word> = Observable.never()
            override fun saveFinishedWord(wordId: String): Completable = Completable.never()
        }
        // The expected height 55 is 40 + 15 from the second letter's bounds, larger than 10 + 20
        // from the first; the width 100 stays from the given size.
        val layout = object : LetterLayout {
            override fun layoutEntry(wordEntry: WordEntry, fontSize: Float, size: Dimensions) = listOf(
                PositionedLetter(entry.letters[0], Bounds(0, 10, 5, 20), Bounds(0, 10, 5, 20)),
                PositionedLetter(entry.letters[1], Bounds(5, 40, 5, 15), Bounds(5, 40, 5, 15))
            )
            // The use case under test only lays out finished entries, so this path returns
            // nothing.
            override fun layoutWord(word: Word, fontSize: Float, size: Dimensions, excluded: List<Bounds>) = emptyList<PositionedLetter>()
        }
        // blockingFirst takes the first layout emitted for font size 10 in a 100x500 area; the
        // fake repository emits only once.
        val rows = AllWordsLayoutUseCase(words, layout, postExecutionThread).execute(AllWordsLayoutUseCase.Params(10f, Dimensions(100, 500, 0f))).blockingFirst()
        assertEquals(Dimensions(100, 55, 0f), rows.single().size)
    }

    @Test
    fun aFailingLoadReachesShowError() {
        // Only the finished-words query matters here: it fails at once. The other calls never
        // emit, so they cannot add output.
        val failing = object : WordsRepository {
            override fun getFinishedWords(): Observable<List<WordEntry>> = Observable.error(IllegalStateException("no words"))
            override fun getWord(wordId: String): Observable<Word> = Observable.never()
            override fun getNextWord(prevWordId: String): Observable<Word> = Observable.never()
            override fun saveFinishedWord(wordId: String): Completable = Completable.never()
        }
        val images = object : BitmapRepository {
            override fun isBitmapCached(id: Int) = Single.just(true)
            override fun cacheBitmap(image: ResourceItem) = Completable.complete()
            override fun loadImages() = Single.just(emptyList<ResourceItem>())
            override fun getImagePath(id: Int) = Single.just("$id.webp")
        }
        val router = object : WordsRouter {
            override fun openUnlockedWord(position: Int, wordId: String) {}
            override fun buyWord(word: WordItem) {}
            override fun openSettings() {}
        }
        val errors = mutableListOf<String?>()
        val view = object : WordsView {
            override fun showWords(words: List<WordItem>) {}
            override fun showError(message: String?) { errors.add(message) }
            override fun showLeftCurtain(path: String) {}
            override fun showRightCurtain(path: String) {}
        }
        // Work the presenter puts on Schedulers.io() would otherwise run on another thread and
        // could miss the assertion. The reset in finally keeps the override from leaking into
        // other tests, even if construction throws.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            val presenter = WordsWithFinishPresenter(
                AllWordsLayoutUseCase(failing, LetterLayoutImpl(ContextTypefaceProvider(RuntimeEnvironment.getApplication())), postExecutionThread),
                WordWithFinishedViewMapper(), router, GetScaledImageUseCase(images, postExecutionThread), 1, 2
            )
            // Both are assigned before attachView, since the failing load already reaches
            // showError within attachView.
            presenter.size = Dimensions(100, 100, 0f)
            presenter.imageWidth = 10f
            presenter.attachView(view)
        } finally {
            RxJavaPlugins.reset()
        }
        // Exactly one error, carrying the exception's message, shows the failure is reported once
        // and not retried.
        assertEquals(listOf<String?>("no words"), errors)
    }
}
