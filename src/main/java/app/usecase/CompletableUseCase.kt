package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs its Completable off the main thread and reports on the post-execution thread.
 */
abstract class CompletableUseCase<P>(private val postExecutionThread: PostExecutionThread) : Disposable {
    private val disposables = CompositeDisposable()

    abstract fun execute(params: P?): Completable

    fun execute(observer: DisposableCompletableObserver, params: P? = null): CompletableUseCase<P> {
        disposables.add(
            execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        )
        return this
    }

    override fun dispose() = disposables.clear()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
