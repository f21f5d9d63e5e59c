package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs its Observable off the main thread and delivers every item on the post-execution thread.
 */
abstract class CompletableUseCase2<T, P>(private val postExecutionThread: PostExecutionThread) : Disposable {
    private val disposables = CompositeDisposable()

    abstract fun execute(params: P?): Observable<T>

    fun execute(observer: DisposableObserver<T>, params: P? = null): CompletableUseCase2<T, P> {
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
