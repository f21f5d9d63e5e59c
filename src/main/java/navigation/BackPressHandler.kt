package navigation

/**
 * A screen that handles the back button itself.
 */
interface BackPressHandler {
    fun handleBack()
}
