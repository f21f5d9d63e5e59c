/*
 * Presenter for a GameView. On initial load it subscribes to sound settings, to a scaled
 * background image when allowed, and to purchase sync, handing each subscription to addDisposable;
 * buyWord starts a purchase the same way. Each inner observer turns one stream's events into view
 * calls, and every error is either logged through Logger or shown as a message.
 */
package main

import app.domain.model.Purchase
import app.domain.model.SoundSettings
import app.presenter.BasePresenter
import images.GetScaledImageUseCase
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import levels.ObserveSoundSettingsUseCase
import logging.Logger
import presentation.GameView
import ru.brinelio.purchase.BuyWordUseCase
import ru.brinelio.purchase.CheckPurchasesUseCase

/**
 * The game screen: plays its sound while sound is on, shows the background unless memory is low,
 * keeps purchases in sync and buys words.
 */
class MainPresenter(
    private val observeSound: ObserveSoundSettingsUseCase,
    private val checkPurchases: CheckPurchasesUseCase,
    private val buyWord: BuyWordUseCase,
    private val getScaledImage: GetScaledImageUseCase,
    private val backgroundResource: Int,
    private val isMemoryLow: Boolean
) : BasePresenter<GameView>() {

    override fun loadInitialData() {
        super.loadInitialData()
        addDisposable(observeSound.execute(SoundObserver()))
        // When isMemoryLow is true the background image is never requested, so loadImage is not
        // called for this load.
        if (!isMemoryLow) {
            addDisposable(getScaledImage.execute(BackgroundObserver(), GetScaledImageUseCase.Params.forResource(backgroundResource)))
        }
        addDisposable(checkPurchases.execute(PurchasesObserver()))
    }

    fun buyWord(wordId: String) {
        // Loading is shown before the purchase starts. PurchaseObserver hides it on both success
        // and error, so every finished purchase clears it.
        getView().showLoading(true)
        addDisposable(buyWord.execute(PurchaseObserver(), BuyWordUseCase.Params.create(wordId)))
    }

    inner class SoundObserver : DisposableObserver<SoundSettings>() {
        override fun onNext(settings: SoundSettings) {
            // Every emission decides again: enabled plays the pending sound and disabled stops it,
            // so a later toggle takes effect at once.
            if (settings.isEnabled) getView().playPendingSound() else getView().stopPendingSound()
        }

        override fun onError(e: Throwable) {
            Logger.error(e)
        }

        /**
         * Completion of the stream needs no view change.
         */
        override fun onComplete() {
        }
    }

    inner class BackgroundObserver : DisposableSingleObserver<String>() {
        override fun onSuccess(path: String) {
            getView().loadImage(path)
        }

        override fun onError(e: Throwable) {
            Logger.error(e)
        }
    }

    inner class PurchasesObserver : DisposableObserver<Boolean>() {
        override fun onNext(changed: Boolean) {
            Logger.info("purchases synced, changed: $changed")
        }

        override fun onError(e: Throwable) {
            Logger.error(e)
        }

        override fun onComplete() {
        }
    }

    inner class PurchaseObserver : DisposableSingleObserver<Purchase>() {
        override fun onSuccess(purchase: Purchase) {
            getView().showLoading(false)
            // A status other than SUCCESS still arrives through onSuccess; any other status X
            // shows "Purchase not completed: X".
            if (purchase.status != Purchase.Status.SUCCESS) {
                getView().showMessage("Purchase not completed: ${purchase.status}")
            }
        }

        override fun onError(e: Throwable) {
            getView().showLoading(false)
            getView().showMessage(e.localizedMessage)
        }
    }
}
