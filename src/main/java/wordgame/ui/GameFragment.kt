package wordgame.ui

import F0.h_2
import F0.j_2
import G.O_2
import G.T_2
import G0.b_2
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
import app.animation.WordsListAnimator
import app.base.BaseFragment
import app.display.BoardHelper
import app.logging.Logger
import app.model.WordItem
import app.res.DimenIds
import app.res.LayoutIds
import app.res.ViewIds
import app.sound.SoundManager
import app.sound.SoundPlayer
import app.words.WordsView
import app.words.WordsWithFinishPresenter
import com.bumptech.glide.Glide
import ru.brinelio.view.game.GameActivity
import app.window.m_2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows the word list between two tiled curtain images. Calls i2() once the current word's row and
 * both curtains are ready.
 */
class GameFragment : BaseFragment(), WordsView {
    lateinit var presenter: WordsWithFinishPresenter
    lateinit var wordsListAdapter: WordsListAdapter
    lateinit var wordsListAnimator: WordsListAnimator
    lateinit var soundPlayer: SoundPlayer
    lateinit var soundManager: SoundManager
    lateinit var displayManager: BoardHelper
    private var primaryImageTarget: j_2<Bitmap>? = null
    private var secondaryImageTarget: j_2<Bitmap>? = null
    /**
     * Each flag is set when its curtain load either succeeds or fails, so a failed image never
     * blocks startIfReady. Both are reset in onViewCreated.
     */
    private val primaryImageLoaded = AtomicBoolean()
    private val secondaryImageLoaded = AtomicBoolean()

    private val wordClickListener = object : WordClickListener {
        override fun onWordClick(position: Int, word: WordItem) {
            val soundFile = soundManager.clickSound
            // The same click sound is passed as both arguments.
            soundPlayer.playSound(this@GameFragment, soundFile, soundFile)
            presenter.onWordClicked(position, word)
        }
    }

    private val charClickListener = object : WordsListAdapter.CharClickListener {
        // This outlives the view and is reset in setupRecyclerView. getAndSet lets only the first
        // callback for the current row trigger startIfReady.
        val wordOnClickLoaded: AtomicBoolean = AtomicBoolean()

        override fun onCharClick(charLayout: ViewGroup, position: Int) {
            // Callbacks from rows other than the activity's current position are ignored.
            if ((C() as GameActivity).currentPosition == position) {
                if (!wordOnClickLoaded.getAndSet(true)) {
                    startIfReady()
                }
            }
        }
    }

    /**
     * Maps the first shared element name to the current row's char layout. Nothing is mapped if
     * that row has no view holder yet.
     */
    private fun setupSharedElements() {
        X1(object : m_2() {
            override fun a(names: List<String>?, sharedElements: MutableMap<String, View>?) {
                val viewHolder = recyclerView
                    ?.findViewHolderForAdapterPosition((C() as GameActivity).currentPosition)
                if (viewHolder?.itemView == null) return
                if (sharedElements != null) {
                    // Requires names to be non-null and non-empty whenever sharedElements is
                    // non-null.
                    sharedElements[names!![0]] = (viewHolder as WordsListAdapter.WordViewHolder).charLayout.also { v ->
                        T_2.b(v, true)
                        O_2.z0(v, "word")
                    }
                }
            }
        })
        if ((h0() as androidx.transition.m_2?) != null) {
            K1()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before the view exists. The row is looked up only when the callback fires.
        setupSharedElements()
        return inflater.inflate(LayoutIds.wordsFragment, container, false)
    }

    private fun setupRecyclerView() {
        recyclerView?.let { recycler ->
            wordsListAdapter.wordClickListener = wordClickListener
            wordsListAdapter.charClickListener = charClickListener
            // A recreated view must wait for a fresh char callback, because the listener object is
            // kept across views.
            charClickListener.wordOnClickLoaded.set(false)
            recycler.adapter = wordsListAdapter
            recycler.itemAnimator = wordsListAnimator
            recycler.layoutManager = LinearLayoutManager(recycler.context)
        }
    }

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
                    // Removed on the first layout change, so later layouts do not scroll again.
                    recycler.removeOnLayoutChangeListener(this)
                    val idx = (C() as GameActivity).currentPosition
                    // -1 means there is no current position, so nothing scrolls.
                    if (idx != -1) {
                        val layoutManager = recycler.layoutManager!!
                        val view = layoutManager.C(idx)
                        // Scrolls when the row has no view or when y0(view, false, true) is true.
                        // Posting runs the scroll after this layout callback instead of inside it.
                        if (view == null || layoutManager.y0(view, false, true)) {
                            recycler.post {
                                scrollTo(layoutManager, idx)
                            }
                        }
                    }
                }
            })
        }
    }

    // Proceeds only once the current word is laid out and both curtain images have finished loading.
    private fun startIfReady() {
        val ready = charClickListener.wordOnClickLoaded.get() &&
            primaryImageLoaded.get() && secondaryImageLoaded.get()
        if (ready) {
            i2()
        }
    }

    val recyclerView: RecyclerView?
        get() = q0()?.findViewById(ViewIds.wordsList)

    private fun findActionButton(): View? {
        return q0()?.findViewById(ViewIds.backButton)
    }

    override fun showWords(list: List<WordItem>) {
        wordsListAdapter.submitList(list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        T_2.b(recyclerView!!, true)
        primaryImageLoaded.set(false)
        secondaryImageLoaded.set(false)
        setupRecyclerView()
        attachLayoutListener()
        findActionButton()?.setOnClickListener(::onActionClick)
    }

    private fun onActionClick(view: View) {
        presenter.goBack()
    }

    fun configurePresenter(): WordsWithFinishPresenter {
        // calculateSize is given 0f here.
        presenter.setSize(displayManager.calculateSize(0f))
        presenter.setImageWidth(i0().getDimension(DimenIds.imageWidth))
        return presenter
    }

    override fun showLeftCurtain(path: String) {
        primaryImageTarget = Glide.with(this)
            .m()
            .load(path)
            .h0(object : h_2<Bitmap>() {

                override fun h(placeholder: Drawable?) {
                    super.h(placeholder)
                    // The image is cleared whenever h is called.
                    primaryImageView?.setImageDrawable(null)
                }

                // A failed load still counts as done, so the start is not held back by a missing
                // curtain.
                override fun c(errorDrawable: Drawable?) {
                    super.c(errorDrawable)
                    primaryImageLoaded.set(true)
                    startIfReady()
                }

                override fun k(resource: Bitmap, transition: b_2<in Bitmap>?) {
                    // Tiled in both directions so the bitmap repeats to fill the view. Dithering
                    // reduces banding.
                    val drawable = BitmapDrawable(i0(), resource).apply {
                        val mode = Shader.TileMode.REPEAT
                        tileModeX = mode
                        tileModeY = mode
                        setDither(true)
                    }
                    primaryImageView?.setImageDrawable(drawable)
                    primaryImageLoaded.set(true)
                    startIfReady()
                }
            })
    }

    val primaryImageView: ImageView?
        get() = q0()?.findViewById(ViewIds.leftCurtain)

    /**
     * Mirrors showLeftCurtain, using the right curtain view and the secondary flag.
     */
    override fun showRightCurtain(path: String) {
        secondaryImageTarget = Glide.with(this).m()
            .load(path)
            .h0(object : h_2<Bitmap>() {

                override fun h(placeholder: Drawable?) {
                    super.h(placeholder)
                    secondaryImageView?.setImageDrawable(null)
                }

                override fun c(errorDrawable: Drawable?) {
                    super.c(errorDrawable)
                    secondaryImageLoaded.set(true)
                    startIfReady()
                }

                override fun k(resource: Bitmap, transition: b_2<in Bitmap>?) {
                    val drawable = BitmapDrawable(i0(), resource).apply {
                        val mode = Shader.TileMode.REPEAT
                        tileModeX = mode
                        tileModeY = mode
                        setDither(true)
                    }
                    secondaryImageView?.setImageDrawable(drawable)
                    secondaryImageLoaded.set(true)
                    startIfReady()
                }
            })
    }

    val secondaryImageView: ImageView?
        get() = q0()?.findViewById(ViewIds.rightCurtain)

    /**
     * Detaches the adapter, animator and both listeners before super. The adapter is a field kept
     * beyond the view, so it must not keep this fragment's listeners.
     */
    override fun S0() {
        recyclerView?.let { recycler ->
            recycler.adapter = null
            recycler.itemAnimator = null
        }
        wordsListAdapter.charClickListener = null
        wordsListAdapter.wordClickListener = null
        super.S0()
    }

    override fun Q0() {
        // Stops every sound started for this fragment before super.
        soundPlayer.stopAll(this)
        super.Q0()
    }

    override fun showError(message: String) {
        // Errors are only logged, prefixed with this class's canonical name.
        Logger.log(GameFragment::class.java.canonicalName + " " + message)
    }

    companion object {
        fun newInstance(): GameFragment = GameFragment()
        private fun scrollTo(layoutManager: RecyclerView.LayoutManager, position: Int) {
            layoutManager.x1(position)
        }
    }
}
