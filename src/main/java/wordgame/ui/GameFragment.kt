/*
 * Implements the WordsView side of a presenter-driven word screen. The presenter pushes words
 * through showWords and curtain image paths through showLeftCurtain and showRightCurtain, and each
 * tapped word goes back to the presenter after a click sound. Three readiness flags (current row
 * laid out, left curtain done, right curtain done) are set from adapter and Glide callbacks, and
 * every setter then calls startIfReady, so the postponed enter transition starts on whichever
 * arrives last. onViewCreated and setupRecyclerView reset the flags so each new view waits again.
 * On exit, the current row's char layout is mapped as the "word" shared element, and a one-time
 * layout listener scrolls that row into view.
 */
package wordgame.ui

import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.ListItemAnimator
import app.base.BaseFragment
import navigation.BoardHelper
import logging.Logger
import app.model.WordItem
import app.resources.DimenIds
import app.res.LayoutIds
import app.res.ViewIds
import app.sound.SoundManager
import app.sound.SoundPlayer
import app.words.WordsView
import app.words.WordsWithFinishPresenter
import com.bumptech.glide.Glide
import ru.brinelio.view.game.GameActivity
import androidx.core.app.SharedElementCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows the word list between two tiled curtain images. Calls startPostponedEnterTransition() once the current word's row and
 * both curtains are ready.
 */
class GameFragment : BaseFragment(), WordsView {
    /**
     * Has no assignment in this class and must be set before providePresenter runs or a word is
     * clicked; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: WordsWithFinishPresenter
    lateinit var wordsListAdapter: WordsListAdapter
    lateinit var wordsListAnimator: ListItemAnimator
    lateinit var soundPlayer: SoundPlayer
    lateinit var soundManager: SoundManager
    lateinit var boardHelper: BoardHelper
    private var leftCurtainTarget: Target<Bitmap>? = null
    private var rightCurtainTarget: Target<Bitmap>? = null
    /**
     * Both flags are reset to false in onViewCreated. Either a successful load or a failed load
     * sets them to true, so a failing image never holds the transition back.
     */
    private val leftCurtainLoaded = AtomicBoolean()
    private val rightCurtainLoaded = AtomicBoolean()

    /**
     * Passes the same click sound as both sound arguments and this fragment as the owner, which is
     * the owner onDestroy later hands to stopAll.
     */
    private val wordClickListener = object : WordClickListener {
        override fun onWordClick(position: Int, word: WordItem) {
            val clickSound = soundManager.clickSound
            soundPlayer.playSound(this@GameFragment, clickSound, clickSound)
            presenter.onWordClicked(position, word)
        }
    }

    /**
     * The property is private and typed as the anonymous object, so currentRowLaidOut stays
     * reachable from setupRecyclerView and startIfReady.
     */
    private val rowLaidOutListener = object : WordsListAdapter.RowLaidOutListener {
        val currentRowLaidOut: AtomicBoolean = AtomicBoolean()

        // Only the row bound at the activity's currentPosition counts, and getAndSet lets just its
        // first report call startIfReady. Example: with currentPosition 3 and rows 0 to 5 bound,
        // only row 3 sets the flag, and rebinding row 3 is ignored until the flag is reset.
        override fun onRowLaidOut(charLayout: ViewGroup, position: Int) {
            if ((activity as GameActivity).currentPosition == position) {
                if (!currentRowLaidOut.getAndSet(true)) {
                    startIfReady()
                }
            }
        }
    }

    /**
     * If the current position has no view holder, for example because it has scrolled away, the
     * map is left as the framework built it. Marking charLayout as a transition group makes its
     * letters move as one element.
     */
    private fun setupSharedElements() {
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
                val viewHolder = recyclerView
                    ?.findViewHolderForAdapterPosition((activity as GameActivity).currentPosition)
                if (viewHolder?.itemView == null) return
                if (sharedElements != null) {
                    sharedElements[names!![0]] = (viewHolder as WordsListAdapter.WordViewHolder).charLayout.also { charLayout ->
                        ViewGroupCompat.setTransitionGroup(charLayout, true)
                        ViewCompat.setTransitionName(charLayout, "word")
                    }
                }
            }
        })
        // The transition is postponed only when a reenter transition exists; startIfReady releases
        // it later.
        if (reenterTransition != null) {
            postponeEnterTransition()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the layout is inflated, so the postponement is in place before the first
        // layout pass.
        setupSharedElements()
        return inflater.inflate(LayoutIds.wordsFragment, container, false)
    }

    /**
     * The listeners are attached to the adapter before it is assigned to the recycler, so the
     * first rows that bind can already report clicks and layout. A new LinearLayoutManager is
     * created for every new view.
     */
    private fun setupRecyclerView() {
        recyclerView?.let { recycler ->
            wordsListAdapter.wordClickListener = wordClickListener
            wordsListAdapter.rowLaidOutListener = rowLaidOutListener
            // A recreated view must wait for a fresh onRowLaidOut call, because the listener object is
            // kept across views.
            rowLaidOutListener.currentRowLaidOut.set(false)
            recycler.adapter = wordsListAdapter
            recycler.itemAnimator = wordsListAnimator
            recycler.layoutManager = LinearLayoutManager(recycler.context)
        }
    }

    /**
     * The listener removes itself on the first layout change, so it acts once per view. Nothing
     * happens when currentPosition is RecyclerView.NO_POSITION (-1).
     */
    private fun attachLayoutListener() {
        recyclerView?.let { recycler ->
            recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    recycler.removeOnLayoutChangeListener(this)
                    val currentPosition = (activity as GameActivity).currentPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        val layoutManager = recycler.layoutManager!!
                        val view = layoutManager.findViewByPosition(currentPosition)
                        // Scrolls when the row has no view or when isViewPartiallyVisible(view, false, true) is true.
                        // Posting runs the scroll after this layout callback instead of inside it.
                        if (view == null || layoutManager.isViewPartiallyVisible(view, false, true)) {
                            recycler.post {
                                scrollTo(layoutManager, currentPosition)
                            }
                        }
                    }
                }
            })
        }
    }

    // Proceeds only once the current word is laid out and both curtain images have finished loading.
    private fun startIfReady() {
        val ready = rowLaidOutListener.currentRowLaidOut.get() &&
            leftCurtainLoaded.get() && rightCurtainLoaded.get()
        // Example: the row reports first, then the left curtain, then the right curtain; only the
        // right curtain's callback finds all three flags true and starts the transition.
        if (ready) {
            startPostponedEnterTransition()
        }
    }

    /**
     * Looks the view up on every access and is null before the view exists or after it is
     * destroyed, which is why callers use ?.
     */
    val recyclerView: RecyclerView?
        get() = view?.findViewById(ViewIds.wordsList)

    private fun findSettingsButton(): View? {
        return view?.findViewById(ViewIds.backButton)
    }

    /**
     * submitList diffs against the current list with the adapter's DiffUtil callback, and the rows
     * it binds later report through rowLaidOutListener.
     */
    override fun showWords(list: List<WordItem>) {
        wordsListAdapter.submitList(list)
    }

    /**
     * recyclerView!! holds because the view exists at this point. Resetting the curtain flags here
     * makes a recreated view wait for fresh image loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewGroupCompat.setTransitionGroup(recyclerView!!, true)
        leftCurtainLoaded.set(false)
        rightCurtainLoaded.set(false)
        setupRecyclerView()
        attachLayoutListener()
        findSettingsButton()?.setOnClickListener(::onSettingsClick)
    }

    private fun onSettingsClick(view: View) {
        presenter.openSettings()
    }

    /**
     * getDimension returns the dimension in pixels as a float, and resources needs the fragment to
     * be attached, so this must run after attachment and after presenter is set.
     */
    override fun providePresenter(): WordsWithFinishPresenter {
        presenter.size = boardHelper.calculateSize(0f)
        presenter.imageWidth = resources.getDimension(DimenIds.imageWidth)
        return presenter
    }

    /**
     * The Glide request is tied to this fragment's lifecycle. On success the bitmap is wrapped in
     * a BitmapDrawable that repeats in both directions, so a small image fills the curtain view by
     * tiling.
     */
    override fun showLeftCurtain(path: String) {
        leftCurtainTarget = Glide.with(this)
            .asBitmap()
            .load(path)
            .into(object : SimpleTarget<Bitmap>() {

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadCleared(placeholder)
                    // The image is cleared whenever onLoadCleared is called.
                    leftCurtainView?.setImageDrawable(null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    leftCurtainLoaded.set(true)
                    startIfReady()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val drawable = BitmapDrawable(resources, resource).apply {
                        val mode = Shader.TileMode.REPEAT
                        tileModeX = mode
                        tileModeY = mode
                        setDither(true)
                    }
                    leftCurtainView?.setImageDrawable(drawable)
                    leftCurtainLoaded.set(true)
                    startIfReady()
                }
            })
    }

    /**
     * Null once the view is gone, so a load that finishes after onDestroyView only sets its flag
     * and draws nothing.
     */
    val leftCurtainView: ImageView?
        get() = view?.findViewById(ViewIds.leftCurtain)

    /**
     * Mirrors showLeftCurtain, using the right curtain view and the rightCurtainLoaded flag.
     */
    override fun showRightCurtain(path: String) {
        rightCurtainTarget = Glide.with(this).asBitmap()
            .load(path)
            .into(object : SimpleTarget<Bitmap>() {

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadCleared(placeholder)
                    rightCurtainView?.setImageDrawable(null)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    rightCurtainLoaded.set(true)
                    startIfReady()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val drawable = BitmapDrawable(resources, resource).apply {
                        val mode = Shader.TileMode.REPEAT
                        tileModeX = mode
                        tileModeY = mode
                        setDither(true)
                    }
                    rightCurtainView?.setImageDrawable(drawable)
                    rightCurtainLoaded.set(true)
                    startIfReady()
                }
            })
    }

    val rightCurtainView: ImageView?
        get() = view?.findViewById(ViewIds.rightCurtain)

    /**
     * The adapter is a field that outlives each view. Detaching it from the recycler and clearing
     * its listeners keeps it from holding this view's rows or calling into the fragment after the
     * view is gone.
     */
    override fun onDestroyView() {
        recyclerView?.let { recycler ->
            recycler.adapter = null
            recycler.itemAnimator = null
        }
        wordsListAdapter.rowLaidOutListener = null
        wordsListAdapter.wordClickListener = null
        super.onDestroyView()
    }

    /**
     * stopAll receives this fragment, the same owner passed to playSound when a word is clicked.
     */
    override fun onDestroy() {
        soundPlayer.stopAll(this)
        super.onDestroy()
    }

    /**
     * String concatenation turns a null message into the text "null" in the log line.
     */
    override fun showError(message: String?) {
        Logger.info(GameFragment::class.java.canonicalName + " " + message)
    }

    companion object {
        fun newInstance(): GameFragment = GameFragment()
        /**
         * scrollToPosition jumps straight to the row without animating.
         */
        private fun scrollTo(layoutManager: RecyclerView.LayoutManager, position: Int) {
            layoutManager.scrollToPosition(position)
        }
    }
}
