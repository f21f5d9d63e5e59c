/*
 * Drives the splash screen as a chain of Rx steps. The first accessibility list decides whether
 * seeding runs; the chain then runs the version actions and the image caching, and the cached
 * image paths go to the view. Each step starts the next only on success and registers its
 * subscription with addDisposable. Any error shows its message on the view and ends the chain. The
 * view reports loaded images through onImagesLoaded, which opens the game.
 */
package splash

import app.domain.model.Accessibility
import app.presenter.BasePresenter
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import levels.RunVersionActionsUseCase
import preferences.CacheImagesUseCase
import presenter.SplashView
import startup.ObserveAccessibilitiesUseCase
import startup.SeedAccessibilitiesUseCase

/**
 * Prepares the data before the game opens: seeds the accessibilities when there are none, runs the
 * version-update actions, caches the images and has the view preload them.
 */
class SplashPresenter(
    private val seedAccessibilities: SeedAccessibilitiesUseCase,
    private val observeAccessibilities: ObserveAccessibilitiesUseCase,
    private val runVersionActions: RunVersionActionsUseCase,
    private val cacheImages: CacheImagesUseCase,
    private val router: SplashRouter
) : BasePresenter<SplashView>() {

    /**
     * Empty until setVersionActions is called; it has to be set before the chain reaches
     * startVersionActions, or no actions are passed.
     */
    private var versionActions: List<(Int, Int) -> Unit> = emptyList()

    /**
     * The actions run once per newly installed version with the stored and the installed version code.
     */
    fun setVersionActions(actions: List<(Int, Int) -> Unit>) {
        versionActions = actions
    }

    fun onImagesLoaded() {
        router.openGame()
    }

    override fun loadInitialData() {
        super.loadInitialData()
        addDisposable(observeAccessibilities.execute(AccessibilitiesObserver()))
    }

    private fun startVersionActions() {
        addDisposable(runVersionActions.execute(StepObserver { startCachingImages() }, versionActions))
    }

    private fun startCachingImages() {
        addDisposable(cacheImages.execute(ImagesObserver()))
    }

    inner class AccessibilitiesObserver : DisposableObserver<List<Accessibility>>() {
        override fun onNext(accessibilities: List<Accessibility>) {
            // Only the first emitted list is used. Disposing the use case stops later emissions,
            // such as any that seeding may cause, from restarting the chain.
            observeAccessibilities.dispose()
            if (accessibilities.isEmpty()) {
                addDisposable(seedAccessibilities.execute(StepObserver { startVersionActions() }))
            } else {
                startVersionActions()
            }
        }

        override fun onError(e: Throwable) {
            getView().showMessage(e.localizedMessage)
        }

        override fun onComplete() {
        }
    }

    /**
     * Shared completable step that runs next only on completion, so a failed seed or version step
     * never reaches image caching.
     */
    inner class StepObserver(private val next: () -> Unit) : DisposableCompletableObserver() {
        override fun onComplete() {
            next()
        }

        override fun onError(e: Throwable) {
            getView().showMessage(e.localizedMessage)
        }
    }

    inner class ImagesObserver : DisposableSingleObserver<List<String>>() {
        override fun onSuccess(paths: List<String>) {
            getView().loadImages(paths)
        }

        override fun onError(e: Throwable) {
            getView().showMessage(e.localizedMessage)
        }
    }
}
