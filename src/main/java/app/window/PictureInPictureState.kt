/*
 * Carries the picture-in-picture flag; the two-argument constructor also keeps the Configuration,
 * otherwise that field stays uninitialized.
 */
package app.window

import android.content.res.Configuration

class PictureInPictureState(val isInPictureInPictureMode: Boolean) {

  private lateinit var configuration: Configuration

  constructor(isInPictureInPictureMode: Boolean, newConfig: Configuration) : this(isInPictureInPictureMode) {
    configuration = newConfig
  }
}
