/*
 * Glide target that shows a loaded drawable as a view's background instead of its content. A
 * failed load leaves the current background alone, and clearing the request removes it.
 */
package ru.brinelio.view.game

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // do nothing
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = null
    }

}
