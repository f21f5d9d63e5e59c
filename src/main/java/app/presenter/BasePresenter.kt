package app.presenter

import app.view.BaseView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds its view between attachView and detachView; what it subscribes to is dropped on detach.
 */
abstract class BasePresenter<V : BaseView> {
    private var view: V? = null
    private val disposables = CompositeDisposable()

    fun attachView(view: V) {
        this.view = view
        onViewAttached()
        loadInitialData()
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    open fun onViewAttached() {}

    open fun loadInitialData() {}

    fun getView(): V = view ?: throw IllegalStateException("view is not attached")

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }
}
