package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs its Observable off the main thread and delivers every item on the post-execution thread.
 */
abstract class ObservableUseCase<T, P>(postExecutionThread: PostExecutionThread) : UseCase(postExecutionThread) {
    abstract fun execute(params: P?): Observable<T>

    fun execute(observer: DisposableObserver<T>, params: P? = null): ObservableUseCase<T, P> {
        keep(
            execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        )
        return this
    }
}
