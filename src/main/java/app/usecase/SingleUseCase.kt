package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs its Single off the main thread and delivers the result on the post-execution thread.
 * dispose() drops the running subscriptions; the use case can be executed again afterwards.
 */
abstract class SingleUseCase<T, P>(private val postExecutionThread: PostExecutionThread) : Disposable {
    private val disposables = CompositeDisposable()

    abstract fun execute(params: P?): Single<T>

    fun execute(observer: DisposableSingleObserver<T>, params: P? = null): SingleUseCase<T, P> {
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
