/*
 * Display actions that GamePresenter calls on its view: letter sounds, drop feedback, current and
 * completed words, smash points, errors and the celebration.
 */
package app.game

import app.model.LetterModel
import app.modelview.SmashPointsView
import app.modelview.WordGameModelView
import app.modelview.WordModel
import app.view.BaseView

interface GameView : BaseView {
    fun stopLetterSound(letterModel: LetterModel)
    fun showWordCompleted(wordModel: WordModel)
    fun showSmashPoints(smashPointsView: SmashPointsView)
    /**
     * Takes a nullable message because presenters pass Throwable.localizedMessage.
     */
    fun showError(message: String?)
    fun showCurrentWord(wordGameModelView: WordGameModelView)
    fun celebrate()
    fun showWrongDropFeedback()
    fun showLetterDragged(letterModel: LetterModel)
    fun showRightDropFeedback()
}
