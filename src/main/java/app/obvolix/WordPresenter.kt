/*
 * Tracks the current word id and the pending next word, and routes the user to a new game, a
 * purchase or closing. loadWord keeps one live subscription to the current word, and proceed acts
 * on whatever onNextWord last stored.
 */
package app.obvolix

import io.reactivex.observers.DisposableObserver
import app.game.GamePresenter
import app.game.WordRouter
import app.model.Bounds
import app.domain.model.Word
import app.modelview.NextWordModel
import app.presenter.BasePresenter
import app.words.usecase.WordUseCase

/**
 * Shows the word screen. It offers the next word that GamePresenter reports, and closes when the
 * observed word is no longer available.
 */
class WordPresenter(private val router: WordRouter, private val observeWordById: WordUseCase) :
    BasePresenter<WordView>(),
    GamePresenter.GameListener {

    private var currentWordId: String? = null
    private var pendingWord: NextWordModel? = null
    private var excludedBounds: List<Bounds> = emptyList()

    fun exit() {
        router.close()
    }

    /**
     * A pending game word is loaded and opened with the stored excluded bounds, and the next
     * button is hidden. A pending non-game word goes to purchase, and with nothing pending the
     * screen closes.
     */
    fun proceed() {
        pendingWord?.let {
            if (it.isGameWord()) {
                loadWord(it.id)
                router.openWordGame(it.id, excludedBounds)
                getView().setNextButtonVisible(false)
            } else {
                router.buyWord(it)
            }
        } ?: run {
            router.close()
        }
    }

    fun setExcludedBounds(bounds: List<Bounds>) {
        this.excludedBounds = bounds
    }

    override fun onGameFinished() {
        getView().showGameFinished()
    }

    override fun onNextWord(nextWord: NextWordModel) {
        // A next word with the current id is skipped; otherwise the button shows only for non-game
        // words.
        if (nextWord.id != currentWordId) {
            pendingWord = nextWord
            getView().setNextButtonVisible(!nextWord.isGameWord())
        }
    }

    fun loadWord(id: String?) {
        currentWordId = id
        // Disposes the earlier observation first, so a null id only clears it.
        observeWordById.dispose()
        id?.let {
            addDisposable(observeWordById.execute(WordObserver(), WordUseCase.Params.create(it)))
        }
    }

    inner class WordObserver : DisposableObserver<Word>() {
        override fun onNext(word: Word) {
            if (!word.status.isAvailable) {
                router.close()
            }
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }
    }
}
