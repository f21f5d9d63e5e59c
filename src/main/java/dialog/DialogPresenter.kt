/*
 * Connects the settings dialog to the sound and purchase use cases and to DialogRouter.
 * loadInitialData starts watching the sound setting and pushes each emitted value to the view.
 * Switch changes are saved through saveSound. Restoring purchases shows the loader until a result
 * or an error arrives. Every subscription goes through addDisposable, and an error from any of the
 * three use cases becomes a message on the view.
 */
package dialog

import app.domain.model.SoundSettings
import app.presenter.BasePresenter
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import levels.ObserveSoundSettingsUseCase
import levels.SaveSoundSettingsUseCase
import logging.Logger
import ru.brinelio.purchase.LoadPurchasesUseCase

/**
 * The settings dialog: the sound switch, restoring purchases, feedback, website and back.
 */
class DialogPresenter(
    private val observeSound: ObserveSoundSettingsUseCase,
    private val saveSound: SaveSoundSettingsUseCase,
    private val restorePurchases: LoadPurchasesUseCase,
    private val router: DialogRouter
) : BasePresenter<DialogView>() {

    override fun loadInitialData() {
        super.loadInitialData()
        // The observer stays subscribed after the first value, so each later emission also updates
        // the switch.
        addDisposable(observeSound.execute(SoundObserver()))
    }

    fun onSoundSwitched(enabled: Boolean) {
        addDisposable(saveSound.execute(SaveObserver(), SoundSettings(enabled)))
    }

    /**
     * This function shares its name with the constructor property. Inside it,
     * restorePurchases.execute resolves to the use case, not to this function.
     */
    fun restorePurchases() {
        // RestoreObserver hides the loader both on success and on error. Removing either
        // showLoading(false) would leave the loader on screen.
        getView().showLoading(true)
        addDisposable(restorePurchases.execute(RestoreObserver()))
    }

    fun sendFeedback() = router.sendFeedbackEmail()

    fun openWebsite() = router.openWebsite()

    fun goBack() = router.goBack()

    inner class SoundObserver : DisposableObserver<SoundSettings>() {
        override fun onNext(settings: SoundSettings) {
            getView().showSoundEnabled(settings.isEnabled)
        }

        override fun onError(e: Throwable) {
            // localizedMessage can be null. DialogView.showMessage accepts null for that reason.
            getView().showMessage(e.localizedMessage)
        }

        override fun onComplete() {
        }
    }

    inner class SaveObserver : DisposableCompletableObserver() {
        override fun onComplete() {
            Logger.debug("sound setting saved")
        }

        override fun onError(e: Throwable) {
            getView().showMessage(e.localizedMessage)
        }
    }

    inner class RestoreObserver : DisposableSingleObserver<Boolean>() {
        /**
         * The changed flag is ignored; only the loader is hidden.
         */
        override fun onSuccess(changed: Boolean) {
            getView().showLoading(false)
        }

        override fun onError(e: Throwable) {
            getView().showLoading(false)
            getView().showMessage(e.localizedMessage)
        }
    }
}
