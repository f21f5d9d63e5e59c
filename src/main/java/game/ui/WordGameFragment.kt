/*
 * Runs one word round of a letter-dragging game: the board layout reports drag events to the
 * injected presenter, and the presenter calls back through the GameView methods to update the
 * screen and play sounds. Every sound goes through soundPlayer under this fragment plus a key (a
 * LetterModel, a WordModel, a string such as "key_smash", or a resource id), so it can later be
 * stopped one at a time, by key class, or all together. onResume and onStop resume and pause those
 * sounds, and onDestroyView stops them all. showCurrentWord lays out the letters and starts the
 * smash animation, which leads to the presenter's horses animation. showWordCompleted runs the
 * image bounce and pop-out, then reports back to the presenter.
 */
package game.ui

import app.modelview.SmashPointsView
import app.modelview.WordGameModelView
import app.modelview.WordModel
import org.threeten.bp.Duration
import ui.FireworksContainer
import ru.brinelio.widget.LetterView
import logging.Logger
import ru.brinelio.R
import app.injector
import app.game.GamePresenter
import app.game.GameView
import app.sound.SoundManager
import app.sound.SoundPlayer
import navigation.BoardHelper
import android.animation.Animator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.doOnPreDraw
import androidx.transition.Transition
import app.base.BaseFragment
import app.model.LetterModel
import javax.inject.Inject
import ru.brinelio.widget.BoardLayout
import ru.brinelio.widget.FireWorksView
import ru.brinelio.widget.WordImageView

/**
 * The presenter drives this view through the GameView overrides, and the view reports user input
 * back through the board listener set up in onViewCreated.
 */
class WordGameFragment : BaseFragment(), GameView {
    @Inject
    lateinit var presenter: GamePresenter

    @Inject
    lateinit var soundPlayer: SoundPlayer

    @Inject
    lateinit var soundManager: SoundManager

    @Inject
    lateinit var boardHelper: BoardHelper

    /**
     * True from onResume until onStop, not onPause. The looping letter sound's completion callback
     * reads it.
     */
    private var isResumed: Boolean = false

    companion object {
        /**
         * Packs the word id, the excluded bounds as a parcelable array and the transition flag
         * into the arguments. Of these, only "key_is_transition" is read in this class, by
         * showCurrentWord.
         */
        fun newInstance(
            wordId: String,
            excludedBounds: List<Rect>,
            isTransition: Boolean = false
        ): WordGameFragment =
            WordGameFragment().apply {
                arguments = Bundle().apply {
                    putString("key_word_id", wordId)
                    putParcelableArray("key_excluded_bounds", excludedBounds.toTypedArray())
                    putBoolean("key_is_transition", isTransition)
                }
            }

        /**
         * shortDelayMillis comes before the word image bounces in. longDelayMillis comes after the
         * bounce, before the image pops out.
         */
        private val shortDelayMillis = Duration.ofSeconds(1L).toMillis()
        private val longDelayMillis = Duration.ofSeconds(2L).toMillis()
    }

    /**
     * A fireworks animation found running on resume is stopped rather than resumed. Sounds are
     * resumed before super.onResume.
     */
    override fun onResume() {
        isResumed = true
        soundPlayer.resumeAll(this)
        if (getFireworks()?.animatable?.isRunning == true) {
            stopFireworks()
        }
        super.onResume()
    }

    /**
     * Sounds are paused, not stopped, so that resumeAll in onResume can continue them. They are
     * only stopped for good in onDestroyView.
     */
    override fun onStop() {
        super.onStop()
        isResumed = false
        soundPlayer.pauseAll(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_word, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val boardLayout: BoardLayout = view.findViewById(R.id.board)
        // Marking the board as a transition group makes a transition treat it as one unit, and the
        // name "word" is what a shared element transition matches on.
        ViewGroupCompat.setTransitionGroup(boardLayout, true)
        ViewCompat.setTransitionName(boardLayout, "word")
        // The board's event names differ from the presenter's: touched goes to onLetterDropped,
        // placed to onLetterDroppedRight, returned to onLetterDroppedWrong, picked to
        // onLetterDragged, and all placed to onDraggingFinished.
        boardLayout.addListener(object : BoardLayout.BoardLayoutListener {
            override fun onLetterTouched(letterView: LetterView) {
                // Throws if a LetterView without a letterModel reaches any of these callbacks.
                presenter.onLetterDropped(letterView.letterModel!!)
            }

            override fun onLetterPlaced(letterView: LetterView) {
                presenter.onLetterDroppedRight(letterView.letterModel!!)
            }

            override fun onLetterReturned(letterView: LetterView) {
                presenter.onLetterDroppedWrong(letterView.letterModel!!)
            }

            override fun onLetterPicked(letterView: LetterView) {
                presenter.onLetterDragged(letterView.letterModel!!)
            }

            override fun onAllPlaced() {
                presenter.onDraggingFinished()
            }

            override fun onCleared() {
                // The debug sound is keyed by the string "debug", so a repeat replaces or shares
                // that key rather than stacking new keys.
                soundPlayer.playSound(this@WordGameFragment, "debug", soundManager.debugSound())
            }
        })
        // The board is injected through this fragment's injector after its listener is attached.
        injector(this).inject(boardLayout)
    }

    override fun showLetterDragged(letterModel: LetterModel) {
        // The letter model itself is the sound key, so stopLetterSound with the same model, or
        // stopLetterSounds by class, can find this loop.
        soundPlayer.playSound(
            this,
            letterModel,
            letterModel.soundResId(),
            looping = true
        ) {
            // The looping letter sound is paused on completion only while resumed. After onStop,
            // pauseAll has already silenced it.
            if (isResumed) {
                soundPlayer.pauseSound(this, letterModel)
            }
        }
    }

    override fun stopLetterSound(letterModel: LetterModel) {
        soundPlayer.stopSound(this, letterModel)
    }

    override fun providePresenter(): GamePresenter {
        return presenter
    }

    override fun showWrongDropFeedback() {
        playSound(soundManager.wrongDropSound(), false)
    }

    override fun showRightDropFeedback() {
        playSound(soundManager.rightDropSound(), false)
    }

    /**
     * Any earlier "key_complete" sound is stopped first, and the new one plays at 0.3 volume.
     * finish() runs when the fireworks report done, and onError does nothing.
     */
    override fun celebrate() {
        stopCompleteSound()
        soundPlayer.playSound(this, "key_complete", soundManager.completeSound(), volume = 0.3f)
        getFireworks()?.apply {

            animate(object : FireworksContainer.Callback {
                override fun onError(e: Throwable?) {

                }

                override fun onDone() {
                    finish()
                }

            })
        }

    }

    override fun showCurrentWord(wordGameModelView: WordGameModelView) {
        val boardLayout = getBoardLayout()
        boardLayout?.apply {
            setLetterModels(wordGameModelView.letterModels())
            // Waiting for the pre-draw of the last child that setLetterModels added means the
            // letters are laid out before they are hidden, shown or animated. With no children,
            // getChildAt(-1) returns null, so neither the transition nor the smash animation runs.
            getChildAt(childCount - 1)?.doOnPreDraw {
                // On the transition path, places are hidden and the letters appear when the
                // parent's shared transition ends or is cancelled. The listeners are attached
                // before the parent's postponed enter transition is started.
                if (requireArguments().getBoolean("key_is_transition")) {
                    hidePlaces()
                    setupSharedTransition()

                    parentFragment?.startPostponedEnterTransition()
                } else {
                    Logger.debug("from previous word animation")
                    showAllLetters()
                }

                // The first callback prepares the fireworks and, on the next pre-draw, shows the
                // smash and passes the bitmap scales to the presenter for the horses animation.
                smashView?.apply {
                    this.animate(object : FireworksContainer.Callback {
                        override fun onError(e: Throwable?) {
                        }

                        override fun onDone() {
                            // The animation can finish after the view is gone, so nothing is
                            // touched and the presenter is not called once the binding is
                            // inactive.
                            if (isBindingActive) {
                                getFireworks()?.prepare()
                                doOnPreDraw {
                                    getBoardLayout()?.showSmash()
                                    presenter.showHorsesAnimation(getBitmapScaleX(), getBitmapScaleY())
                                }
                            }
                        }
                    })
                    this.animate(object : FireworksContainer.Callback {
                        override fun onError(e: Throwable?) {
                            Logger.error(e?.localizedMessage)
                        }

                        override fun onDone() {
                        }
                    })
                }
            }
        }
        view?.apply {
            getWordImage()?.let {
                it.layoutParams?.let { params ->
                    val minSize = minOf(measuredWidth, measuredHeight)
                    // The image is a square 3/4 of the smaller measured side of the root view. For
                    // example, 1080 by 1920 gives minOf 1080, and 1080 * 3 / 4 = 810 px, with
                    // integer division.
                    val imageSize = minSize * 3 / 4
                    params.width = imageSize
                    params.height = imageSize
                    getWordImage()?.requestLayout()
                }
            }

            // The drawable is looked up by name at runtime. getIdentifier returns 0 for an unknown
            // name, and setImageResource(0) leaves the image empty.
            getWordImage()?.setImageResource(
                this@WordGameFragment.resources.getIdentifier(
                    wordGameModelView.word().imageName(), "drawable",
                    requireContext().applicationContext.packageName
                )
            )
        }
    }

    override fun showError(message: String?) {
        // A null message is logged as "some error".
        Logger.error(message ?: "some error")
    }

    private fun getWordImage(): WordImageView? {
        return view?.findViewById(R.id.wordImage)
    }

    private fun popOutWordImage() {
        // The pulse is the last step of the showWordCompleted sequence, and its end reports the
        // pop-out as finished.
        getWordImage()?.pulse {
            presenter.onImagePopoutFinished()
        }
    }

    fun getBoardLayout(): BoardLayout? {
        return view?.findViewById(R.id.board)
    }

    override fun showSmashPoints(smashPointsView: SmashPointsView) {
        // The points are set on smashView before the animation is started, so the run uses them.
        view?.findViewById<BoardLayout>(R.id.board)?.smashView?.points = smashPointsView.points()
        view?.findViewById<BoardLayout>(R.id.board)?.smashAnimation()?.apply {
            // The smash sound loops under "key_smash" from start. The listeners below stop it on
            // end or cancel.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    soundPlayer.playSound(this@WordGameFragment, "key_smash", soundManager.smashSound(), looping = true)
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    soundPlayer.stopSound(this@WordGameFragment, "key_smash")
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    soundPlayer.stopSound(this@WordGameFragment, "key_smash")
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Letter loops, by class, and "key_word" are stopped before the word's own sound starts, keyed
     * by the word model. The presenter's onSoundFinished fires when that sound completes,
     * separately from the image pop-out report.
     */
    override fun showWordCompleted(wordModel: WordModel) {
        stopLetterSounds()
        stopWordSound()
        soundPlayer.playSound(this, wordModel, wordModel.soundFileName(), onComplete = {
            presenter.onSoundFinished()
        })
        // resetScale first. After shortDelayMillis the image bounces in with its sound. After the
        // bounce and longDelayMillis, it pops out.
        getWordImage()?.apply {
            resetScale()
            // With the delays defined in the companion object, the bounce starts 1000 ms after
            // this call and the pop-out starts 2000 ms after the bounce ends.
            postDelayed({
                bounceIn {
                    if (isBindingActive) {
                        it.postDelayed({
                            if (isBindingActive) {
                                popOutWordImage()
                            } else {
                                // The view went away during the delay. The presenter is told right
                                // away so it is not left waiting on the popout.
                                presenter.onImagePopoutFinished()
                            }
                        }, longDelayMillis)
                    }
                }
                // The view may have gone during shortDelayMillis; its sounds were stopped then.
                if (!isBindingActive) return@postDelayed
                soundPlayer.playSound(this@WordGameFragment, "key_image", soundManager.imageSound())
            }, shortDelayMillis)
        }
    }

    override fun onDestroyView() {
        // Clearing the image, then the board listeners, then all of this fragment's sounds,
        // happens before super.onDestroyView.
        getWordImage()?.setImageResource(0)
        // Drag events reach the presenter, paused or not, until the view goes.
        getBoardLayout()?.clearListeners()
        soundPlayer.stopAll(this)
        super.onDestroyView()
    }

    private fun stopCompleteSound() {
        soundPlayer.stopSound(this, "key_complete")
    }

    private fun stopWordSound() {
        soundPlayer.stopSound(this, "key_word")
    }

    private fun stopLetterSounds() {
        // This matches every sound keyed by a LetterModel, which are the loops started in
        // showLetterDragged.
        soundPlayer.stopSoundsOfKeyClass(this, LetterModel::class)
    }

    private fun playSound(soundResId: Int, looping: Boolean) {
        // The resource id serves as both key and sound, so each feedback sound has one fixed key.
        soundPlayer.playSound(this, soundResId, soundResId, looping)
    }

    /**
     * This expects the parent's shared element enter transition to be an androidx Transition or
     * null. The letters appear when it ends or is cancelled, and right away when there is none, so
     * they never stay hidden.
     */
    private fun setupSharedTransition() {
        (parentFragment?.sharedElementEnterTransition as Transition?)?.let {
            it.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {

                }

                override fun onTransitionPause(transition: Transition) {

                }

                override fun onTransitionResume(transition: Transition) {

                }

                override fun onTransitionEnd(transition: Transition) {
                    Logger.debug("shared animation ended")

                    getBoardLayout()?.showAllLetters()
                }
            })
            it.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {
                    Logger.debug("shared animation canceled")
                    getBoardLayout()?.showAllLetters()
                }

                override fun onTransitionPause(transition: Transition) {

                }

                override fun onTransitionResume(transition: Transition) {

                }

                override fun onTransitionEnd(transition: Transition) {

                }
            })
        } ?: run {
            Logger.debug("no shared animation called")
            getBoardLayout()?.showAllLetters()
        }
    }

    private fun getFireworks(): FireWorksView? {
        // This returns null once the view is gone, which turns each caller's fireworks call into a
        // no-op.
        return view?.findViewById(R.id.fireworks)
    }

    /**
     * Called from onResume to stop a fireworks animation that is still running.
     */
    fun stopFireworks() {
        getFireworks()?.stop()
    }
}
