/*
 * Subclasses supply the Completable through execute(params). The observer overload subscribes it
 * on the io scheduler, delivers on the post-execution scheduler and keeps the subscription, so the
 * use case's dispose() cancels it.
 */
package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs its Completable off the main thread and reports on the post-execution thread.
 */
abstract class CompletableUseCase<P>(postExecutionThread: PostExecutionThread) : UseCase(postExecutionThread) {
    abstract fun execute(params: P?): Completable

    fun execute(observer: DisposableCompletableObserver, params: P? = null): CompletableUseCase<P> {
        keep(
            execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        )
        // Returning the use case itself lets a caller keep it as the Disposable for this run.
        return this
    }
}
