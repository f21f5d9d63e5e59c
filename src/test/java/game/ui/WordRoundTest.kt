/*
 * Plays word rounds end to end in the game activity. It opens a word from the list, drags letters
 * onto their slots with touch events, and checks the finished-words table, the sounds and the next
 * button. The tests touch letters only after openWord returns. Each letter's target slot is its
 * model's position, and sorting by its x gives the word's order.
 */
package game.ui

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.db.entity.FinishedWord
import app.model.Frame
import app.modelview.WordModel
import app.sound.SoundPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.schedulers.Schedulers
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brinelio.R
import ru.brinelio.TestApp
import ru.brinelio.TestApp.runUntil
import ru.brinelio.cache.db.CachedWordsDatabase
import ru.brinelio.view.game.GameActivity
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.LetterView
import ru.brinelio.widget.LockedView
import system.SystemServices
import java.time.Duration
import wordpickerscreen.ObvoLixFragment

@RunWith(RobolectricTestRunner::class)
class WordRoundTest {
    @Before
    fun setUp() = TestApp.setUp()

    @After
    fun tearDown() = TestApp.tearDown()

    private fun wordScreen(game: GameActivity) =
        game.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ObvoLixFragment

    /**
     * The word screen sits in the activity's fragment container, and the round sits in its child
     * round container. round is null until that child has been added.
     */
    private fun round(game: GameActivity): WordGameFragment? =
        wordScreen(game).childFragmentManager.findFragmentById(R.id.roundContainer) as WordGameFragment?

    /**
     * Opens the word of the list row and waits until the horses have knocked its letters off.
     */
    private fun openWord(game: GameActivity, position: Int): BoardLayout {
        TestApp.row(game, position).getChildAt(0).performClick()
        val board = runUntil { round(game)?.getBoardLayout()?.takeIf { it.letterViews.isNotEmpty() } }
        runUntil { board.takeIf { it.smashView == null } }
        return board
    }

    /**
     * Presses at the letter's centre, then moves and lifts at the target frame's top-left plus
     * half the letter size, which is the centre of the target slot.
     */
    private fun drop(board: BoardLayout, letter: LetterView, to: Frame) {
        val x = letter.x + letter.width / 2f
        val y = letter.y + letter.height / 2f
        TestApp.touch(board, MotionEvent.ACTION_DOWN, x, y)
        TestApp.touch(board, MotionEvent.ACTION_MOVE, to.x + letter.width / 2f, to.y + letter.height / 2f)
        TestApp.touch(board, MotionEvent.ACTION_UP, to.x + letter.width / 2f, to.y + letter.height / 2f)
    }

    private fun drag(board: BoardLayout, letter: LetterView, to: Frame) {
        drop(board, letter, to)
        // Also waits until the letter sits exactly on the target frame, so the next drag starts
        // from a settled board.
        runUntil { Unit.takeIf { letter.x == to.x.toFloat() && letter.y == to.y.toFloat() } }
    }

    private fun finishedWords(game: GameActivity): List<FinishedWord> =
        CachedWordsDatabase.getDatabase(game).finishedWordDao().getAll().subscribeOn(Schedulers.io()).blockingFirst()

    @Test
    fun placingEveryLetterFinishesTheWord() {
        val game = TestApp.startGame()
        val board = openWord(game, 0)
        // Sorting by slot x puts the letters in word order, and no letter starts out placed.
        assertEquals("cat", board.letterViews.sortedBy { it.letterModel!!.position.x }.joinToString("") { it.text })
        board.letterViews.forEach { assertTrue(!it.placed) }

        board.letterViews.forEach { drag(board, it, it.letterModel!!.position) }

        runUntil { finishedWords(game).takeIf { FinishedWord("cat", true) in it } }
        // Once cat is stored as finished, the next button becomes visible.
        val next = runUntil { wordScreen(game).view?.findViewById<View>(R.id.endSlideView)?.takeIf { it.visibility == View.VISIBLE } }
        next.performClick()
        // it !== board makes sure this is the new round's board and not the finished one.
        val nextBoard = runUntil { round(game)?.getBoardLayout()?.takeIf { it !== board && it.letterViews.isNotEmpty() } }
        assertEquals("sun", nextBoard.letterViews.sortedBy { it.letterModel!!.position.x }.joinToString("") { it.text })
    }

    /**
     * The word's sound, once it plays after the last letter is placed.
     */
    private fun wordSound(round: WordGameFragment): Any =
        runUntil { TestApp.playing(round.soundPlayer, round).firstOrNull { it is WordModel } }

    @Test
    fun aRoundSentToTheBackgroundAndBackPlaysOnWithItsSounds() {
        val game = TestApp.startGame()
        val board = openWord(game, 0)
        // The block's check shows the music off while the app is away, and it plays again after
        // the return.
        TestApp.toBackgroundAndBack { assertFalse(R.raw.music in TestApp.playing(game.soundPlayer, game)) }
        assertTrue(R.raw.music in TestApp.playing(game.soundPlayer, game))

        board.letterViews.forEach { drag(board, it, it.letterModel!!.position) }
        runUntil { finishedWords(game).takeIf { FinishedWord("cat", true) in it } }
        val round = round(game)!!
        val word = wordSound(round)
        // The word sound is not playing while away, yet the round still reaches the visible next
        // button.
        TestApp.toBackgroundAndBack { assertFalse(word in TestApp.playing(round.soundPlayer, round)) }
        runUntil { wordScreen(game).view?.findViewById<View>(R.id.endSlideView)?.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun aWordScreenTurnedBeforeItsPictureShowsPlaysNoSoundForIt() {
        val game = TestApp.startGame()
        val board = openWord(game, 0)
        board.letterViews.forEach { drag(board, it, it.letterModel!!.position) }
        val round = round(game)!!
        wordSound(round)
        val sounds = round.soundPlayer
        val played = mutableListOf<Any>()
        // Forwards every SoundPlayer call to the previous player but records the key of each
        // playSound, so sounds started after recreation can be seen.
        round.soundPlayer = object : SoundPlayer by sounds {
            override fun playSound(view: Any, key: Any, soundResId: Int, looping: Boolean, volume: Float, onComplete: (() -> Unit)?) {
                played.add(key)
                sounds.playSound(view, key, soundResId, looping, volume, onComplete)
            }
        }
        TestApp.gameController.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After recreation and 2 seconds of main-looper time, the old round has no view, and no
        // sound was played through it.
        assertTrue(round.view == null && played.isEmpty())
    }

    @Test
    fun aLetterDroppedAwayFromItsPlaceGoesBack() {
        val game = TestApp.startGame()
        val board = openWord(game, 0)
        val letter = board.letterViews.first()
        val start = Frame(letter.x.toInt(), letter.y.toInt(), letter.width, letter.height)
        val away = Frame(start.x, start.y + 1, letter.width, letter.height)

        // A drag of 5 pixels each way lands off the letter's slot, so the wrong sound plays and
        // the letter slides back to its start.
        TestApp.touch(board, MotionEvent.ACTION_DOWN, start.centerX, start.centerY)
        TestApp.touch(board, MotionEvent.ACTION_MOVE, start.centerX + 5, start.centerY + 5)
        TestApp.touch(board, MotionEvent.ACTION_UP, start.centerX + 5, start.centerY + 5)

        val sounds = round(game)!!.soundPlayer.getPlayingKeys(round(game)!!)
        assertTrue(R.raw.wrong in sounds)
        runUntil { Unit.takeIf { letter.x == start.x.toFloat() && letter.y == start.y.toFloat() } }
        assertTrue(!letter.placed && away.y != start.y)
    }

    @Test
    fun anEqualLetterTakesTheFreeSlotOfItsTwinAndNoOtherLetterDoes() {
        SystemServices.paidItems.add(1L)
        val game = TestApp.startGame()
        // Waits until row 4 is unlocked by the paid item before opening bee.
        runUntil { TestApp.row(game, 4).takeIf { row -> (0 until row.childCount).none { row.getChildAt(it) is LockedView } } }
        val board = openWord(game, 4)
        val letters = board.letterViews.sortedBy { it.letterModel!!.position.x }
        val slots = letters.map { it.letterModel!!.position }
        assertEquals("bee", letters.joinToString("") { it.text })

        val bStart = Frame(letters[0].x.toInt(), letters[0].y.toInt(), 0, 0)
        // b dropped on the last e's slot is refused with the wrong sound and slides back.
        drop(board, letters[0], slots[2])
        assertTrue(R.raw.wrong in round(game)!!.soundPlayer.getPlayingKeys(round(game)!!))
        runUntil { Unit.takeIf { letters[0].x == bStart.x.toFloat() && letters[0].y == bStart.y.toFloat() } }
        assertTrue(!letters[0].placed)

        // The two e letters swap slots, each taking its twin's free slot. Then b goes to its own
        // slot, and bee is finished.
        drag(board, letters[1], slots[2])
        drag(board, letters[2], slots[1])
        drag(board, letters[0], slots[0])
        assertTrue(letters.all { it.placed })
        runUntil { finishedWords(game).takeIf { FinishedWord("bee", true) in it } }
    }
}
