/*
 * Lets callers register and unregister listeners that receive a MultiWindowState when multi-window
 * mode changes.
 */
package app.window

import androidx.core.util.Consumer

interface MultiWindowModeProvider {
  fun addOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowState>)

  fun removeOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowState>)
}
