package app.base

import android.os.Bundle
import android.view.View
import app.presenter.BasePresenter
import app.view.BaseView
import dagger.android.support.DaggerFragment

/**
 * An injected fragment that is the view of the presenter it hands out while its view exists.
 */
abstract class BaseFragment : DaggerFragment() {
    var isBindingActive: Boolean = false
        private set

    abstract fun providePresenter(): BasePresenter<*>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBindingActive = true
        @Suppress("UNCHECKED_CAST")
        (providePresenter() as BasePresenter<BaseView>).attachView(this as BaseView)
    }

    override fun onDestroyView() {
        isBindingActive = false
        providePresenter().detachView()
        super.onDestroyView()
    }
}
