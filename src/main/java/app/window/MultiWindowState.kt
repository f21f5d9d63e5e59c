/*
 * Carries the multi-window flag, plus a privately kept Configuration when the two-argument
 * constructor is used.
 */
package app.window

import android.content.res.Configuration

class MultiWindowState(
  val isInMultiWindowMode: Boolean
) {

  private lateinit var configuration: Configuration

  constructor(isInMultiWindowMode: Boolean, newConfig: Configuration) : this(isInMultiWindowMode) {
    configuration = newConfig
  }
}
