package app.window

import F.a_2

interface MultiWindowModeProvider {
  /**
   * Unregister with removeOnMultiWindowModeChangedListener, passing this same listener.
   */
  fun addOnMultiWindowModeChangedListener(listener: a_2<MultiWindowState>)

  fun removeOnMultiWindowModeChangedListener(listener: a_2<MultiWindowState>)
}
