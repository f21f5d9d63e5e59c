/*
 * Renders each WordItem as a row of absolutely positioned LetterViews inside the holder's char
 * layout, and rebuilds the row's children on every bind. A tap on any letter goes through
 * dispatchWordClick to the optional WordClickListener. Each bind also registers a one-shot
 * pre-draw callback that reports the row to the optional RowLaidOutListener. Both listeners are
 * mutable fields that the owner sets and clears, and while they are null, clicks and reports are
 * dropped.
 */
package wordgame.ui

import androidx.core.view.OneShotPreDrawListener
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.brinelio.widget.LetterView
import app.model.WordItem
import app.res.LayoutIds
import app.res.ViewIds
import app.sound.TypefaceProvider
import ru.brinelio.widget.LockedView

class WordsListAdapter(
    typefaceProvider: TypefaceProvider,
    diffCallback: DiffUtil.ItemCallback<WordItem>,
) : ListAdapter<WordItem, WordsListAdapter.WordViewHolder>(diffCallback) {

    companion object {
        /**
         * Does nothing when no word click listener is set.
         */
        private fun dispatchWordClick(
            adapter: WordsListAdapter,
            position: Int,
            word: WordItem,
            view: View,
        ) {
            adapter.wordClickListener?.onWordClick(position, word)
        }
    }

    /**
     * Read once at construction and shared by every letter view.
     */
    private val typeface: Typeface = typefaceProvider.typeface
    var wordClickListener: WordClickListener? = null
    var rowLaidOutListener: RowLaidOutListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.wordItem, parent, false)
        return WordViewHolder(view)
    }

    /**
     * removeAllViews comes first because a recycled holder still carries the previous word's
     * letters and lock icon. Each letter is placed by its frame's x and y offsets and sized by the
     * frame's width and height; a dimmed word is drawn at alpha 0.7 with no shadow.
     */
    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val item = getItem(position)
        holder.charLayout.removeAllViews()
        val context = holder.itemView.context
        val params = holder.charLayout.layoutParams
        params.height = item.size.rowHeight
        holder.charLayout.layoutParams = params

        var lastLetterView: LetterView? = null
        for (letter in item.letters) {
            val letterView = LetterView(context).apply {
                setTypeface(this@WordsListAdapter.typeface)
                setLetterModel(letter)
            }
            holder.charLayout.addView(
                letterView,
                letter.frame.width,
                letter.frame.height
            )
            letterView.x = letter.frame.x.toFloat()
            letterView.y = letter.frame.y.toFloat()
            letterView.setHasShadow(!item.isDimmed)
            letterView.alpha = (if (item.isDimmed) 0.7f else 1.0f)
            // bindingAdapterPosition is read at click time, so a row shifted by later list changes
            // reports its current position, or NO_POSITION (-1) if it has been removed. The item
            // passed is the one captured at bind time.
            letterView.setOnClickListener { view ->
                dispatchWordClick(this@WordsListAdapter, holder.bindingAdapterPosition, item, view)
            }
            lastLetterView = letterView
        }

        // A locked word gets a lock icon centred on the anchor of its last letter.
        if (!item.isUnlocked) {
            // lastLetterView is null when the word has no letters, so in that case no lock is
            // added.
            lastLetterView?.let { letter ->
                val lockView = LockedView(context)
                holder.charLayout.addView(
                    lockView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // This waits for the pre-draw pass because the lock's measured size is zero until
                // it has been measured. Example: letter at (100, 0), anchor centre (40, 20) and a
                // 24x24 lock give x = 100 + 40 - 12 = 128 and y = 0 + 20 - 12 = 8.
                OneShotPreDrawListener.add(lockView) {
                    lockView.x = letter.x + letter.letterModel!!.anchor.centerX - lockView.measuredWidth / 2f
                    lockView.y = letter.y + letter.letterModel!!.anchor.centerY - lockView.measuredHeight / 2f
                }
            }
        }

        // Fires once, just before the next draw, and reports the position captured at bind time
        // rather than bindingAdapterPosition.
        OneShotPreDrawListener.add(holder.charLayout) {
            rowLaidOutListener?.onRowLaidOut(holder.charLayout, position)
        }
    }

    inner class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused across rebinds.
         */
        val charLayout: ViewGroup = itemView.findViewById(ViewIds.charLayout)
    }

    /**
     * Told when a bound row's char layout is about to draw, with the position it was bound at.
     */
    fun interface RowLaidOutListener {
        fun onRowLaidOut(charLayout: ViewGroup, position: Int)
    }
}
