/*
 * Opens a tapped word from the list as an ObvoLixFragment in the activity's game container. The
 * tapped row moves into the new fragment as a shared element while the other marked views slide
 * out, and they slide back in on return. GameActivity.currentPosition records the row opened last,
 * so its transition name can be cleared before another row takes the shared name. Transitions are
 * attached only when HostState reports the list fragment as not detached. The class also forwards
 * purchases to GameActivity and shows the settings dialog.
 */
package ui.navigation

import androidx.core.view.ViewCompat
import androidx.core.view.ViewGroupCompat
import app.res.ViewIds
import core.HostState
import app.transition.WordListReenterTransition
import app.transition.WordTransition
import app.words.WordsRouter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionSet
import androidx.transition.Visibility
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.model.WordItem
import wordpickerscreen.ObvoLixFragment
import wordgame.ui.GameFragment
import wordgame.ui.WordsListAdapter
import dialogscreen.SettingsFragment
import org.threeten.bp.Duration
import ru.brinelio.view.game.GameActivity
import java.lang.ref.WeakReference

class WordsListNavigator(
    fragment: GameFragment,
) : WordsRouter {
    companion object {
        /**
         * Slides and the reenter transition use the full second, while the shared-element
         * WordTransition uses half of it, 500 ms.
         */
        private val animDuration = Duration.ofSeconds(1L).toMillis()
        private val halfAnimDuration = Duration.ofSeconds(1L).toMillis() / 2
    }

    private val fragmentRef = WeakReference(fragment)

    override fun openUnlockedWord(position: Int, wordId: String) {
        val fragment = fragmentRef.get() ?: return
        val parentActivity = fragment.activity ?: return
        val activity = parentActivity as GameActivity

        // Clear the transition name of the previously opened word, if any
        if (activity.currentPosition != RecyclerView.NO_POSITION) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, and in
            // that case no name is cleared.
            val oldHolder = fragment.recyclerView?.findViewHolderForAdapterPosition(activity.currentPosition) as WordsListAdapter.WordViewHolder?
            if (oldHolder != null) {
                ViewCompat.setTransitionName(oldHolder.charLayout, null)
            }
        }
        activity.currentPosition = position

        val isDetached = HostState.isDetached(fragment)

        val wordFragment: Fragment = ObvoLixFragment.newInstance(wordId)

        val wordTransition = WordTransition().setDuration(halfAnimDuration)

        val startSlide = Slide(Gravity.START).apply {
            mode = Visibility.MODE_OUT
            addTarget(ViewIds.startSlideView)
        }

        val endSlide = Slide(Gravity.END).apply {
            mode = Visibility.MODE_OUT
            addTarget(ViewIds.endSlideView)
            addTarget(ViewIds.endSlideExtraView)
        }
        val slideTransition = TransitionSet()
            .addTransition(startSlide)
            .addTransition(endSlide)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(animDuration)


        // When the list is detached, the replace still happens, but with no enter, reenter or
        // shared-element transitions.
        if (!isDetached) {
            wordFragment.sharedElementEnterTransition = wordTransition
            wordFragment.sharedElementReturnTransition = wordTransition

            wordFragment.enterTransition = slideTransition

            val listReenterTransition = WordListReenterTransition(parentActivity).apply {
                addTarget(ViewIds.startSlideView)
                addTarget(ViewIds.endSlideView)
                addTarget(ViewIds.endSlideExtraView)
                addTarget(ViewIds.reenterView)
                setInterpolator(DecelerateInterpolator())
                setDuration(animDuration)
            }

            // This transition runs on the list when the back stack returns to it, and it
            // decelerates the marked views back in over the full duration.
            fragment.reenterTransition = listReenterTransition
        }

        // The cast requires the tapped row's holder to be laid out at this point.
        val clickedHolder = fragment.recyclerView?.findViewHolderForAdapterPosition(position) as WordsListAdapter.WordViewHolder

        // Reordering is allowed for the shared-element transition. The back stack entry lets Back
        // return to the list and trigger its reenter transition.
        val transaction = activity.supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(ViewIds.gameContainer, wordFragment)
            .addToBackStack("game_list")

        if (!isDetached) {
            // Marking the row layout as a transition group makes it animate as one unit rather
            // than child by child, and the name set on it here is the one paired with it in the
            // transaction.
            ViewGroupCompat.setTransitionGroup(clickedHolder.charLayout, true)
            ViewCompat.setTransitionName(clickedHolder.charLayout, "word")
            val wordTransitionName = ViewCompat.getTransitionName(clickedHolder.charLayout)
            if (wordTransitionName != null) {
                transaction.addSharedElement(clickedHolder.charLayout, wordTransitionName)
            }
        }

        transaction.commit()
    }

    override fun buyWord(word: WordItem) {
        val fragment = fragmentRef.get() ?: return
        val activity = fragment.activity as GameActivity

        // Purchases go through GameActivity by word id, the same call the word picker uses.
        activity.buyWord(word.id)
    }

    override fun openSettings() {
        val fragment = fragmentRef.get() ?: return
        val parentActivity = fragment.activity
        // If the fragment has no activity, the dialog is not shown. The dialog's tag names it in
        // the activity's fragment manager.
        parentActivity?.supportFragmentManager?.let {
            SettingsFragment.newInstance().show(it, "SettingsFragment")
        }
    }
}
