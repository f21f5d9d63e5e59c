/*
 * Each property is a fixed R.id value, read when the object is first used.
 */
package app.res

import ru.brinelio.R

/**
 * The view ids the screens look up.
 */
object ViewIds {
    val wordsList = R.id.wordsList
    val leftCurtain = R.id.leftCurtain
    val rightCurtain = R.id.rightCurtain
    val backButton = R.id.backButton
    val charLayout = R.id.charLayout
    val gameContainer = R.id.fragmentContainer
    val roundContainer = R.id.roundContainer
    val startSlideView = R.id.startSlideView
    val endSlideView = R.id.endSlideView
    val endSlideExtraView = R.id.endSlideExtraView
    /**
     * reenterView resolves to the same id as wordsList, R.id.wordsList.
     */
    val reenterView = R.id.wordsList
}
