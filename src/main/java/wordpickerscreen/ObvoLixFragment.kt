/*
 * Hosts one word: it reads the word id from its arguments, wires the back and next buttons to the
 * injected presenter, asks the presenter to load the word, and on the first pre-draw measures both
 * buttons so that the presenter and a new round fragment get them as areas to keep letters out of.
 * The round is added to the round container only when there is no saved state, because on
 * recreation the child fragment manager restores it. The presenter drives the screen back through
 * showGameFinished and setNextButtonVisible. Sounds owned by this fragment are stopped in
 * onDestroy.
 */
package wordpickerscreen

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import app.base.BaseFragment
import app.model.Bounds
import app.obvolix.WordPresenter
import app.obvolix.WordView
import app.sound.SoundManager
import app.sound.SoundPlayer
import game.ui.WordGameFragment
import mappers.BoundsMapper
import navigation.BackPressHandler
import navigation.BoardHelper
import ru.brinelio.R
import ru.brinelio.widget.FireWorksView

/**
 * The word screen: plays rounds of its word in the round container, with a back button and a
 * button to the next word. Letters are never laid under the two buttons.
 */
class ObvoLixFragment : BaseFragment(), WordView, BackPressHandler {
    lateinit var presenter: WordPresenter
    lateinit var boardHelper: BoardHelper
    lateinit var soundPlayer: SoundPlayer
    lateinit var soundManager: SoundManager

    override fun providePresenter(): WordPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Came with the shared word: the round starts the transition once its letters are laid out.
        if (sharedElementEnterTransition != null) {
            postponeEnterTransition()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_word_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no arguments were set, and !! throws if the key is missing,
        // so this fragment must be created through newInstance.
        val wordId = requireArguments().getString(KEY_WORD_ID)!!
        view.findViewById<View>(R.id.startSlideView).setOnClickListener { playClickSound(); presenter.exit() }
        view.findViewById<View>(R.id.endSlideView).setOnClickListener { playClickSound(); presenter.proceed() }
        presenter.loadWord(wordId)
        // Hit rectangles hold real values only after layout, so measuring waits until just before
        // the first draw. The last argument tells the round whether a shared-element enter
        // transition is pending.
        view.doOnPreDraw {
            // The list is always start button, then end button, and both are in parent coordinates
            // as getHitRect reports them.
            val excluded = listOf(bounds(R.id.startSlideView), bounds(R.id.endSlideView))
            presenter.setExcludedBounds(excluded)
            if (savedInstanceState == null) {
                val round = WordGameFragment.newInstance(wordId, excluded.map(BoundsMapper::map), sharedElementEnterTransition != null)
                childFragmentManager.beginTransaction().replace(R.id.roundContainer, round).commit()
            }
        }
    }

    override fun onDestroy() {
        // Stops the sounds played with this fragment as owner, as playClickSound does, before the
        // base class tears down.
        soundPlayer.stopAll(this)
        super.onDestroy()
    }

    /**
     * Null before the view exists or after it is destroyed, so the fireworks are then skipped.
     */
    fun getFireworksView(): FireWorksView? = view?.findViewById(R.id.endSlideExtraView)

    override fun showGameFinished() {
        getFireworksView()?.apply {
            prepare()
            show()
        }
        setNextButtonVisible(true)
    }

    override fun setNextButtonVisible(show: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the excluded
        // bounds measured at pre-draw still match it.
        view?.findViewById<View>(R.id.endSlideView)?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun handleBack() {
        presenter.exit()
    }

    private fun playClickSound() {
        // The click sound is passed both as the key and as the sound resource.
        soundPlayer.playSound(this, soundManager.clickSound, soundManager.clickSound)
    }

    /**
     * Turns left/top/right/bottom into left, top, width and height. For example, a rect from 10,20
     * to 110,70 becomes Bounds(10, 20, 100, 50).
     */
    private fun bounds(id: Int): Bounds {
        val button = requireView().findViewById<View>(id)
        val rect = Rect()
        button.getHitRect(rect)
        return Bounds(rect.left, rect.top, rect.width(), rect.height())
    }

    companion object {
        private const val KEY_WORD_ID = "key_word_id"

        /**
         * The id goes into the arguments, which survive recreation and are read back in
         * onViewCreated.
         */
        fun newInstance(wordId: String): ObvoLixFragment =
            ObvoLixFragment().apply { arguments = Bundle().apply { putString(KEY_WORD_ID, wordId) } }
    }
}
