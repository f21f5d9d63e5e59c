/*
 * Lets callers register and unregister listeners that receive a PictureInPictureState when
 * picture-in-picture mode changes.
 */
package app.window

import androidx.core.util.Consumer

interface PictureInPictureModeProvider {
  fun addOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureState>)

  fun removePictureInPictureModeChangedListener(listener: Consumer<PictureInPictureState>)
}
