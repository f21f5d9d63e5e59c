package ui.navigation

import G.O_2
import G.T_2
import common.ViewIds
import common.Injector
import app.transition.WordListReenterTransition
import app.transition.WordTransition
import app.words.WordsRouter
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import androidx.transition.TransitionSet
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import model.WordItem
import game.ui.WordGameFragment
import wordgame.ui.GameFragment
import wordgame.ui.WordsListAdapter
import settingsview.SettingsFragment
import P4.b_2
import ru.brinelio.view.game.GameActivity
import java.lang.ref.WeakReference

class WordsListNavigator(
    fragment: GameFragment,
) : WordsRouter {
    companion object {
        /**
         * halfAnimDuration uses whole-number division, so a value of 301 gives 150.
         */
        private val animDuration = b_2.h(1L).k()
        private val halfAnimDuration = b_2.h(1L).k() / 2
    }

    private val fragmentRef = WeakReference(fragment)

    override fun openFinishedWord(position: Int, wordId: String) {
        val fragment = fragmentRef.get() ?: return
        val parentActivity = fragment.activity ?: return
        val activity = parentActivity as GameActivity

        // Clear the transition name of the previously opened word, if any
        if (activity.currentPosition != -1) {
            // The holder is null when that row is not laid out, and the row is then skipped.
            var oldHolder = fragment.recyclerView?.findViewHolderForAdapterPosition(activity.currentPosition) as WordsListAdapter.WordViewHolder?
            if (oldHolder != null) {
                O_2.z0(oldHolder.charLayout, null)
            }
        }
        // Stored before the transaction so the next call can reach this row again.
        activity.currentPosition = position

        // When detached, no transitions or shared element are set, but the fragment is still
        // replaced.
        val isDetached = Injector.isDetached(fragment)

        val wordFragment: Fragment = WordGameFragment.newInstance(wordId)

        // Runs for half as long as the slide set below.
        val defaultTransition = WordTransition().setDuration(halfAnimDuration)

        val firstTransition = Slide(Gravity.START).apply {
            y0(2)
            f(ViewIds.startSlideView)
        }

        val secondTransition = Slide(Gravity.END).apply {
            y0(2)
            f(ViewIds.endSlideView)
            f(ViewIds.endSlideExtraView)
        }
        // The start and end slides run together with one interpolator and one duration.
        val sharedTransition = TransitionSet()
            .addTransition(firstTransition)
            .addTransition(secondTransition)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(animDuration)


        if (!isDetached) {
            wordFragment.d2(defaultTransition)
            wordFragment.f2(defaultTransition)

            wordFragment.W1(sharedTransition)

            val localReenterTransition = WordListReenterTransition(parentActivity).apply {
                f(ViewIds.startSlideView)
                f(ViewIds.endSlideView)
                f(ViewIds.endSlideExtraView)
                f(ViewIds.reenterView)
                setInterpolator(DecelerateInterpolator())
                setDuration(animDuration)
            }

            fragment.c2(localReenterTransition)
        }

        // Non-null cast: the clicked row must be laid out, or this throws.
        val clickedView = fragment.recyclerView?.findViewHolderForAdapterPosition(position) as WordsListAdapter.WordViewHolder

        val ft = activity.supportFragmentManager.q()
            .u(true)
            .p(ViewIds.gameContainer, wordFragment)
            .addToBackStack("game_list")

        if (!isDetached) {
            T_2.b(clickedView.charLayout, true)
            O_2.z0(clickedView.charLayout, "word")
            val wordTransitionName = O_2.F(clickedView.charLayout)
            // A null name adds no shared element, and the replace still commits.
            if (wordTransitionName != null) {
                ft.addSharedElement(clickedView.charLayout, wordTransitionName)
            }
        }

        ft.i()
    }

    override fun openWord(word: WordItem) {
        val fragment = fragmentRef.get() ?: return
        // Precondition: the fragment is attached to a GameActivity; otherwise this cast throws.
        val activity = fragment.activity as GameActivity

        activity.buyWord(word.id)
    }

    override fun close() {
        val fragment = fragmentRef.get() ?: return
        val parentActivity = fragment.activity
        // Nothing is shown when the fragment has no activity.
        parentActivity?.supportFragmentManager?.let {
            SettingsFragment.newInstance().w2(it, "SettingsFragment")
        }
    }
}
