/*
 * Shows the splash screen: it preloads a list of image paths through Glide and tells the injected
 * presenter once every request has finished, whether it loaded or failed. At creation it raises
 * Glide's memory category and registers a version action that clears Glide's memory cache for old
 * versions below 15. Errors passed to showMessage are logged, and a fixed long toast is shown.
 */
package ru.brinelio.view.splash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import core.StringIds
import dagger.android.AndroidInjection
import logging.Logger
import splash.SplashPresenter
import presenter.SplashView
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashView {
    @Inject lateinit var presenter: SplashPresenter

    override fun providePresenter() = presenter

    override fun loadImages(paths: List<String>) {
        // One counter is shared by every request listener. Success and failure both increment it,
        // so onImagesLoaded fires once the last of the paths finishes, in any order. With an empty
        // list no request starts, so onImagesLoaded is never called.
        var loaded = 0
        val glide = Glide.with(this)
        paths.forEach { path ->
            with(glide.load(path).addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    if (e != null) {
                        Logger.error(e)
                    }

                    if (++loaded >= paths.size) {
                        presenter.onImagesLoaded()
                    }
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    if (++loaded >= paths.size) {
                        presenter.onImagesLoaded()
                    }
                    return true
                }
            })){ preload() }
        }
    }

    override fun showMessage(message: String?) {
        Logger.error(message)
        Toast.makeText(this, StringIds.MESSAGE, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already set if the base class asks
        // providePresenter for it during its own onCreate.
        AndroidInjection.inject(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // HIGH lets Glide use more memory than its default, so more of the preloaded images stay
        // cached.
        Glide.get(this).setMemoryCategory(MemoryCategory.HIGH)

        // the first argument is compared against 15, the second one is not used
        presenter.setVersionActions(listOf { oldVersion: Int, _: Int ->
            if (oldVersion < 15) {
                Glide.get(this).clearMemory()
            }
        })
    }
}
