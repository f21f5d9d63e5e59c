/*
 * Navigation contract for the splash screen, whose only step is opening the game.
 */
package splash

interface SplashRouter {
    fun openGame()
}
