package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Runs its Single off the main thread and delivers the result on the post-execution thread.
 */
abstract class SingleUseCase<T, P>(postExecutionThread: PostExecutionThread) : UseCase(postExecutionThread) {
    abstract fun execute(params: P?): Single<T>

    fun execute(observer: DisposableSingleObserver<T>, params: P? = null): SingleUseCase<T, P> {
        keep(
            execute(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        )
        return this
    }
}
