/*
 * Runs one word round of the game. When the view attaches, it asks for the laid-out current word
 * and subscribes to the next-word stream, handing each next word to the GameListener. Letter drag
 * events are logged and turned into view calls for sound and drop feedback. When dragging
 * finishes, the word is marked finished; success and failure both lead to a celebration and, if a
 * word is shown, to two pending animations. The pendingAnimations counter is lowered by the popout
 * and sound callbacks, and the listener hears onGameFinished once the counter reaches zero or
 * below.
 */
package app.game

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import logging.Logger
import app.mapper.NextWordMapper
import app.mapper.SmashPointsViewMapper
import app.mapper.WordViewMapper
import app.model.Bounds
import app.model.Dimensions
import app.model.LetterModel
import app.words.model.PositionedWord
import app.domain.model.SmashPoints
import app.domain.model.Word
import app.modelview.NextWordModel
import app.modelview.WordGameModelView
import app.presenter.BasePresenter
import app.smashpoints.SmashPointsProvider
import app.words.usecase.GetNextWordUseCase
import app.words.usecase.SetWordFinishedUseCase
import app.words.usecase.WordLayoutUseCase

class GamePresenter(
    private val getWordLayout: WordLayoutUseCase,
    private val setWordFinished: SetWordFinishedUseCase,
    private val wordGameModelViewMapper: WordViewMapper,
    private val nextWordMapper: NextWordMapper,
    private val getSmashPoints: SmashPointsProvider,
    private val smashPointsMapper: SmashPointsViewMapper,
    private val getNextWord: GetNextWordUseCase,
    private val gameListener: GameListener,
    private val  wordId: String,
    private val size: Dimensions,
    private val excludedBounds: List<Bounds>,
) : BasePresenter<GameView>() {

    /**
     * Set only by CurrentWordObserver. It stays null if the layout request fails or has not
     * returned yet, and that changes how a finished word is handled.
     */
    private var currentWord: WordGameModelView? = null
    /**
     * Counts the popout and sound callbacks still awaited. Example: 0, then 2 after a completed
     * word, 1 after the popout, and 0 after the sound, which ends the game.
     */
    private var pendingAnimations: Int = 0

    private fun checkAnimationsDone() {
        // Uses <= so that a counter pushed below zero still ends the game.
        if (pendingAnimations <= 0) {
            gameListener.onGameFinished()
        }
    }

    fun showHorsesAnimation(scaleX: Float, scaleY: Float) {
        // Asks for points for the fixed horses key at the given scales. The subscription is
        // tracked by addDisposable, and the result goes to SmashPointsObserver.
        addDisposable(
            getSmashPoints.execute(
                SmashPointsObserver(), SmashPointsProvider.Params.create(
                    "horses",
                    scaleX, scaleY
                )
            )
        )
    }

    fun onLetterDragged(letterModel: LetterModel) {
        Logger.info("dragging - " + letterModel.letter() + " dragged")
        getView().showLetterDragged(letterModel)
    }

    fun onLetterDropped(letterModel: LetterModel) {
        Logger.info("dragging - " + letterModel.letter() + " dropped")
        getView().stopLetterSound(letterModel)
    }

    fun onLetterDroppedWrong(letterModel: LetterModel) {
        Logger.info("dragging - " + letterModel.letter() + " dropped bad")
        // Wrong and right drops both stop the letter's sound; only the feedback differs.
        getView().stopLetterSound(letterModel)
        getView().showWrongDropFeedback()
    }

    fun onLetterDroppedRight(letterModel: LetterModel) {
        Logger.info("dragging - " + letterModel.letter() + " dropped good")
        getView().stopLetterSound(letterModel)
        getView().showRightDropFeedback()
    }

    fun onDraggingFinished() {
        Logger.info("dragging - finished")
        // Marks this presenter's word finished. WordFinishedObserver continues the round whether
        // this succeeds or fails.
        addDisposable(setWordFinished.execute(WordFinishedObserver(), SetWordFinishedUseCase.Params.create(wordId)))
    }

    fun onImagePopoutFinished() {
        Logger.info("word " + wordId + " image popout")
        // Each of the two completion callbacks takes back one of the increments made in
        // advanceToNextWord.
        pendingAnimations--
        checkAnimationsDone()
    }

    fun onSoundFinished() {
        Logger.info("word " + wordId + " sound finished")
        pendingAnimations--
        checkAnimationsDone()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // The second size keeps the width and uses a third of the height, so a height of 900 gives
        // 300. The layout use case also gets the excluded bounds.
        addDisposable(
            getWordLayout.execute(
                CurrentWordObserver(), WordLayoutUseCase.Params.create(
                    wordId,
                    size,
                    size.copy(height = size.height / 3),
                    excludedBounds
                )
            )
        )
        // Starts together with the layout request, so the listener may learn the next word before
        // the current one is shown.
        addDisposable(getNextWord.execute(NextWordObserver(), GetNextWordUseCase.Params.create(wordId)))
    }

    /**
     * Implemented by the screen that hosts the game, so it learns when the round ends and what the
     * next word is.
     */
    interface GameListener {
        fun onGameFinished()
        fun onNextWord(nextWord: NextWordModel)
    }

    inner class WordFinishedObserver : DisposableCompletableObserver() {
        override fun onComplete() {
            Logger.info("word " + wordId + " is finished")
            advanceToNextWord()
        }

        override fun onError(e: Throwable) {
            getView().showError(e.localizedMessage)
            // An error still advances, so a failed finish call does not block the round.
            advanceToNextWord()
        }

        /**
         * Starts the celebration, then either waits for two animation callbacks or finishes at
         * once.
         */
        private fun advanceToNextWord() {
            getView().celebrate()
            currentWord?.let {
                // one pending animation for the image popout, one for the sound
                pendingAnimations++
                pendingAnimations++
                getView().showWordCompleted(it.wordModel)
            } ?: run {
                // With no current word nothing will animate, so calling onSoundFinished here moves
                // the counter from 0 to -1 and ends the game right away.
                onSoundFinished()
            }
        }
    }

    inner class CurrentWordObserver : DisposableSingleObserver<PositionedWord>() {
        override fun onSuccess(positionedWord: PositionedWord) {
            Logger.info(
                "current word received " + (positionedWord.word
                    .id + " " + positionedWord.word.name)
            )
            // Kept so that advanceToNextWord can show the completed word later.
            currentWord = wordGameModelViewMapper.map(positionedWord)
            getView().showCurrentWord(currentWord!!)
        }

        override fun onError(e: Throwable) {
            getView().showError(e.localizedMessage)
        }
    }

    inner class NextWordObserver : DisposableObserver<Word>() {
        override fun onNext(word: Word) {
            Logger.info("next word is " + word.id + " " + word.name)
            gameListener.onNextWord(nextWordMapper.map(word))
        }

        /**
         * Errors and completion are ignored here; only onNext reaches the listener.
         */
        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }

    inner class SmashPointsObserver : DisposableSingleObserver<SmashPoints>() {
        override fun onSuccess(smashPoints: SmashPoints) {
            Logger.info("smash points received")
            getView().showSmashPoints(smashPointsMapper.map(smashPoints))
        }

        override fun onError(e: Throwable) {
            Logger.info("smash points receive error: " + e.message)
            getView().showError(e.localizedMessage)
        }
    }
}
