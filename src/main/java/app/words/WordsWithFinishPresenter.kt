/*
 * Drives the words screen by requesting the scaled left and right curtain images and the word
 * layouts on initial load, then pushing each result into the attached view. Three inner observers
 * deliver curtain paths and mapped words, and any failure is shown as an error message. size and
 * imageWidth are read during loadInitialData. Clicks are forwarded to the router.
 */
package app.words

import app.words.usecase.AllWordsLayoutUseCase
import images.GetScaledImageUseCase
import app.model.WordItem
import mappers.WordWithFinishedViewMapper
import app.model.Dimensions
import app.words.model.WordLayout
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.observers.DisposableObserver
import app.presenter.BasePresenter

/**
 * Loads both curtain images and the word layouts for the view, and routes word clicks by whether
 * the word is unlocked.
 */
class WordsWithFinishPresenter(
    private val getWordsWithFinish: AllWordsLayoutUseCase,
    private val wordWithFinishedViewMapper: WordWithFinishedViewMapper,
    private val router: WordsRouter,
    private val getScaledImage: GetScaledImageUseCase,
    private val leftCurtainResource: Int,
    private val rightCurtainResource: Int
) : BasePresenter<WordsView>() {

    /**
     * Passed as the layout dimensions in loadInitialData, and reading it before it is assigned
     * throws.
     */
    lateinit var size: Dimensions
    // Must be set before loadInitialData runs.
    var imageWidth: Float? = null

    override fun loadInitialData() {
        super.loadInitialData()
        addDisposable(
            getScaledImage.execute(
                LeftCurtainCallback(),
                GetScaledImageUseCase.Params.forResource(leftCurtainResource)
            ).execute(
                RightCurtainCallback(),
                GetScaledImageUseCase.Params.forResource(rightCurtainResource)
            )
        )
        // imageWidth!! throws a NullPointerException here if the width was never set.
        addDisposable(
          getWordsWithFinish.execute(
              WordsCallback(),
              AllWordsLayoutUseCase.Params(imageWidth!!, size)
          )
        )
    }

    fun openSettings() {
        router.openSettings()
    }

    /**
     * Unlocked words open by list position and id; locked ones pass the whole item.
     */
    fun onWordClicked(position: Int, word: WordItem) {
        if (word.isUnlocked) {
            router.openUnlockedWord(position, word.id)
        } else {
            router.buyWord(word)
        }
    }

    /**
     * Every emission is mapped item by item, in order, and handed to showWords as one whole list.
     */
    inner class WordsCallback : DisposableObserver<List<WordLayout>>() {
        override fun onNext(words: List<WordLayout>) {
            getView().showWords(words.map { wordWithFinishedViewMapper.map(it) })
        }

        override fun onError(e: Throwable) {
            // localizedMessage may be null, and showError takes a String? for that case.
            getView().showError(e.localizedMessage)
        }

        /**
         * Completion causes no view update.
         */
        override fun onComplete() {
        }
    }

    /**
     * A Single delivers exactly one path or one error for the left curtain.
     */
    inner class LeftCurtainCallback : DisposableSingleObserver<String>() {
        override fun onSuccess(path: String) {
            getView().showLeftCurtain(path)
        }

        override fun onError(e: Throwable) {
            getView().showError(e.localizedMessage)
        }
    }

    /**
     * Mirrors the left callback but sends its path to the right curtain slot.
     */
    inner class RightCurtainCallback : DisposableSingleObserver<String>() {
        override fun onSuccess(path: String) {
            getView().showRightCurtain(path)
        }

        override fun onError(e: Throwable) {
            getView().showError(e.localizedMessage)
        }
    }
}
