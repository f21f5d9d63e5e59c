package app.window

import F.a_2

interface PictureInPictureModeProvider {
  /**
   * Unregister with removePictureInPictureModeChangedListener, passing this same listener.
   */
  fun addOnPictureInPictureModeChangedListener(listener: a_2<PictureInPictureState>)

  fun removePictureInPictureModeChangedListener(listener: a_2<PictureInPictureState>)
}
