/*
 * Holds a word board: one place view and one letter view for each letter model, keyed by the
 * model's Frame in two insertion-ordered maps of weak references. setLetterModels must run first,
 * because it fills both maps and the later moves and swaps read them with non-null assertions.
 * Touch input goes to a TouchHandler. Movement is animated by a LetterAnimator. When a letter is
 * placed, it takes over the slot it lands on by swapping with the letter already there. Listeners
 * hear about touches, picks, returns, placements and the moment every letter is placed.
 */
package ru.brinelio.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import app.sound.TypefaceProvider
import app.model.Frame
import app.model.LetterModel
import ui.LetterAnimator
import ui.LetterPlaceView
import ui.TouchHandler
import java.lang.ref.WeakReference
import javax.inject.Inject

class BoardLayout : FrameLayout {
    /**
     * Must be injected before setLetterModels runs, because that method reads the typeface from
     * it.
     */
    @Inject lateinit var typefaceProvider: TypefaceProvider

    interface BoardLayoutListener {
        fun onLetterTouched(letterView: LetterView)
        fun onLetterPicked(letterView: LetterView)
        fun onLetterReturned(letterView: LetterView)
        fun onLetterPlaced(letterView: LetterView)
        fun onAllPlaced()
        fun onCleared()
    }

    /**
     * Orders letters left to right by the x of their model's position. It falls back to the view's
     * current x when the model or its position is null. For example, positions at x=40 and x=10
     * sort with the second first.
     */
    private class LetterPositionComparator : Comparator<LetterView> {
        override fun compare(view1: LetterView, view2: LetterView): Int {
            val view1Model = view1.letterModel
            val x1 = if (view1Model == null || view1Model.position == null) {
                view1.x
            } else {
                view1Model.position.x.toFloat()
            }
            val view2Model = view2.letterModel
            val x2 = if (view2Model == null || view2Model.position == null) {
                view2.x
            } else {
                view2Model.position.x.toFloat()
            }
            return x1.compareTo(x2)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    val animator = LetterAnimator(this)
    private val listeners = ArrayList<BoardLayoutListener>()
    private val touchHandler = TouchHandler(this)
    /**
     * A letter whose reference has been cleared is skipped by checkAllPlaced and ignored by
     * swapLetters.
     */
    val lettersByPosition: MutableMap<Frame, WeakReference<LetterView>> = LinkedHashMap()
    val placesByPosition: MutableMap<Frame, WeakReference<LetterPlaceView>> = LinkedHashMap()
    /**
     * Builds a new list on each access from the current LetterView children, sorted by the
     * comparator above.
     */
    val letterViews: List<LetterView>
        get() {
            val list = ArrayList<LetterView>()
            for (index in 0 until childCount) {
                (getChildAt(index) as? LetterView)?.let { view ->
                    list.add(view)
                }
            }
            list.sortWith(LetterPositionComparator())
            return list
        }

    /**
     * Returns the first AnimatedHotspotView child found in child order, or null when there is
     * none.
     */
    val smashView: AnimatedHotspotView?
        get() {
            for (index in 0 until childCount) {
                (getChildAt(index) as? AnimatedHotspotView)?.let {
                    return it
                }
            }
            return null
        }

    /**
     * Returns at the first live letter that is not placed, so listeners hear onAllPlaced only when
     * every live letter is placed. If the map is empty, it notifies at once.
     */
    private fun checkAllPlaced() {
        lettersByPosition.values.forEach {
            (it.get() ?: return@forEach).takeIf { view ->
                view.placed
            } ?: return
        }
        notifyAllPlaced()
    }

    /**
     * Exchanges slots when the target Frame is held by another live letter. If A sits at F1 and is
     * dropped on F2, which B holds, then afterwards lettersByPosition[F2] is A, [F1] is B, the
     * place view at F2 shows A's model, the place view at F1 shows B's model, A.position is F2 and
     * B.position is F1. Missing place views or models throw here.
     */
    private fun swapLetters(view: LetterView, position: Frame) {
        val viewModel = view.letterModel!!
        if (viewModel.position != position) {
            lettersByPosition[position]?.let { reference ->
                reference.get()?.let { otherView ->
                    val otherModel = otherView.letterModel!!
                    lettersByPosition[otherModel.position] = lettersByPosition[viewModel.position]!!
                    lettersByPosition[viewModel.position] = reference
                    placesByPosition[otherModel.position]!!.get()!!.letterModel = viewModel
                    placesByPosition[viewModel.position]!!.get()!!.letterModel = otherModel
                    // The old position is kept aside because the next line overwrites it.
                    val tmpPosition = otherModel.position
                    otherModel.position = viewModel.position
                    viewModel.position = tmpPosition
                }
            }
        }
    }

    private fun notifyLetterPicked(view: LetterView) {
        listeners.forEach {
            it.onLetterPicked(view)
        }
    }

    private fun notifyLetterReturned(view: LetterView) {
        listeners.forEach {
            it.onLetterReturned(view)
        }
    }

    private fun notifyLetterPlaced(view: LetterView) {
        listeners.forEach {
            it.onLetterPlaced(view)
        }
    }

    private fun notifyAllPlaced() {
        listeners.forEach {
            it.onAllPlaced()
        }
    }

    private fun placeLetter(view: LetterView, position: Frame) {
        // A cancelled move ends as well, and both call this: the letter is placed only once.
        if (view.placed) return
        view.placed = true
        placesByPosition[position]?.get()?.let { placeView ->
            placeView.hasLetter = true
        }
        swapLetters(view, position)
        (0 until childCount).map { getChildAt(it) as? LetterView }.filterNotNull().filter { !it.placed }.forEach { it.bringToFront() }
        checkAllPlaced()
    }

    private fun setPlacesVisibility(visible: Boolean) {
        (0 until childCount).map { getChildAt(it) }.forEach {
            if (it is LetterPlaceView) {
                // INVISIBLE hides the place views but keeps their space in the layout.
                it.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
        invalidate()
    }

    fun addListener(listener: BoardLayoutListener) {
        listeners.add(listener)
    }

    /**
     * Rebuilds the whole board. All place views are added first and the letters after them, so the
     * letters draw above the places. If two models have equal positions, the later one replaces
     * the earlier entry in each map.
     */
    fun setLetterModels(letterModels: List<LetterModel>) {
        removeAllViews()
        placesByPosition.clear()
        lettersByPosition.clear()
        var lastLetterBottom = -1
        var lastLetterHeight = -1

        val typeface = typefaceProvider.typeface
        letterModels.forEach { model ->
            LetterPlaceView(context).let { view ->
                view.typeface = typeface
                view.letterModel = model
                addView(view, model.position.width, model.position.height)
                view.x = model.position.x.toFloat()
                view.y = model.position.y.toFloat()
                placesByPosition[model.position] = WeakReference(view)
            }
        }

        letterModels.forEach { model ->
            LetterView(context).let { view ->
                view.typeface = typeface
                view.letterModel = model
                addView(view, model.position.width, model.position.height)
                view.x = model.position.x.toFloat()
                view.y = model.position.y.toFloat()
                lastLetterHeight = model.position.height
                // Ends as the bottom edge of the last model in the list. For example, y=300 and
                // height=100 give 400.
                lastLetterBottom = (lastLetterHeight + view.y).toInt()
                lettersByPosition[model.position] = WeakReference(view)
            }
        }

        // True only when at least one model was given.
        if (lastLetterBottom != -1 && lastLetterHeight != -1) {
            LetterAnimationView(context).also { view ->
                val viewHeight = (measuredHeight / 3 * LetterAnimationView.scaleFactor).toInt()
                // Keeps the source aspect ratio. A 200x100 source at height 300 gives width 600.
                val viewWidth = (view.sourceWidth * (viewHeight.toFloat() / view.sourceHeight)).toInt()
                val params = LayoutParams(viewWidth, viewHeight)
                // Aligns the view's bottom with the last letter's bottom, clamped at 0. Bottom 400
                // and height 333 give y=67.
                view.y = Math.max(0, lastLetterBottom - params.height).toFloat()
                addView(view, params)
                view.visibility = View.INVISIBLE
                // Starts only once the view has been laid out and is about to draw for the first
                // time.
                view.doOnPreDraw { view.startAnimation() }
            }
        }
        invalidate()
    }

    /**
     * Listeners hear onLetterPlaced as soon as the animation starts. Placement itself, the swap
     * and any onAllPlaced call happen later, when the animation ends or is cancelled.
     */
    fun moveLetterToPlace(letter: LetterView, position: Frame) {
        val placeViewAnimator = animator.createPlaceAnimator(letter, position.x, position.y, 0f)
        placeViewAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                placeLetter(letter, position)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        placeViewAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                placeLetter(letter, position)
            }
            override fun onAnimationStart(animation: Animator) {}
        })
        placeViewAnimator.start()
        notifyLetterPlaced(letter)
    }

    fun moveLetter(letter: LetterView, x: Int, y: Int) {
        val viewModel = letter.letterModel!!
        // The model's frame is updated to the target right away, before the animation runs.
        val frame = viewModel.frame
        frame.x = x
        frame.y = y
        animator.createMoveAnimator(letter, x, y).start()
        // Listeners receive onLetterReturned here, at the start of the move.
        notifyLetterReturned(letter)
    }

    fun hidePlaces() {
        setPlacesVisibility(false)
    }

    /**
     * Each call shifts the view left again by its measured width: x=500 with width 120 becomes
     * 380.
     */
    fun showSmash() {
        smashView?.let {
            it.x = it.x - it.measuredWidth
            it.visibility = View.VISIBLE
        }
    }

    fun notifyLetterTouched(view: LetterView) {
        listeners.forEach {
            it.onLetterTouched(view)
        }
    }

    fun notifyCleared() {
        listeners.forEach {
            it.onCleared()
        }
    }

    /**
     * Interception and touch handling both go through the same handler, which also switches input
     * back on after the smash animation.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = touchHandler.onIntercept(ev)

    override fun onTouchEvent(event: MotionEvent?) = touchHandler.onTouch(event)

    fun clearListeners() {
        listeners.clear()
    }

    fun showAllLetters() {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<LetterView>().forEach {
            it.visibility = View.VISIBLE
        }
        setPlacesVisibility(true)
    }

    /**
     * Returns an animator that has not been started, so the caller must start it. Ending or
     * cancelling it turns input back on and removes the smash view. The result is null when there
     * is no smash view.
     */
    fun smashAnimation(): Animator? {
        val smashView = smashView
        if (smashView != null) {
            val smashAnimator = animator.createSmashAnimator(smashView).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        touchHandler.setInputEnabled(true)
                        removeView(smashView)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        touchHandler.setInputEnabled(true)
                        removeView(smashView)
                    }
                    override fun onAnimationStart(animation: Animator) {}
                })
            }
            return smashAnimator
        }
        return null
    }

    /**
     * Copies the view's current x, y (truncated to Int) and rotation into the model's frame, then
     * tells listeners the letter was picked.
     */
    fun syncLetterModel(letter: LetterView) {
        val viewModel = letter.letterModel!!
        viewModel.frame.let {
            it.x = letter.x.toInt()
            it.y = letter.y.toInt()
            it.rotation = letter.rotation
        }
        notifyLetterPicked(letter)
    }
}
