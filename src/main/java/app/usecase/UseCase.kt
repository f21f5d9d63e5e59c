package app.usecase

import app.executor.PostExecutionThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * What the use case bases share: the subscriptions they keep, dropped by dispose(); a use case can
 * be executed again afterwards.
 */
abstract class UseCase(protected val postExecutionThread: PostExecutionThread) : Disposable {
    private val disposables = CompositeDisposable()

    protected fun keep(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun dispose() = disposables.clear()

    override fun isDisposed(): Boolean = disposables.isDisposed
}
