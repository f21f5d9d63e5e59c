package base

import android.os.Bundle
import app.presenter.BasePresenter
import app.view.BaseView
import dagger.android.support.DaggerAppCompatActivity

/**
 * An injected activity that is the view of the presenter it hands out, from onCreate to onDestroy.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {
    abstract fun providePresenter(): BasePresenter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (providePresenter() as BasePresenter<BaseView>).attachView(this as BaseView)
    }

    override fun onDestroy() {
        providePresenter().detachView()
        super.onDestroy()
    }
}
