package presenter

import app.view.BaseView

interface SplashView : BaseView {
    /**
     * Loads the images behind the paths; the view calls back onImagesLoaded when all have settled.
     */
    fun loadImages(paths: List<String>)
    fun showMessage(message: String?)
}
