package ui

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The words list's item animator: added rows fade in slower, and a changed row is rebound in
 * place instead of cross-fading between two copies.
 */
class ListItemAnimator : DefaultItemAnimator() {
    init {
        addDuration = ADD_DURATION
        supportsChangeAnimations = false
    }

    private companion object {
        const val ADD_DURATION = 300L
    }
}
