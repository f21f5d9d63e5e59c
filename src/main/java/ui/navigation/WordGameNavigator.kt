/*
 * Routes actions from the word picker fragment. A purchase goes to the hosting GameActivity, a new
 * round is shown as a WordGameFragment inside the picker's child container, and close pops the
 * activity's back stack. The picker is held weakly, and each action stops early if it has been
 * collected.
 */
package ui.navigation

import app.modelview.NextWordModel
import app.res.ViewIds
import common.Anims
import app.game.WordRouter
import android.view.View
import androidx.lifecycle.Lifecycle
import wordpickerscreen.ObvoLixFragment
import mappers.BoundsMapper
import app.model.Bounds
import game.ui.WordGameFragment
import ru.brinelio.view.game.GameActivity
import java.lang.ref.WeakReference

class WordGameNavigator(
    obvoLixFragment: ObvoLixFragment,
) : WordRouter {

    private val fragmentRef = WeakReference(obvoLixFragment)

    override fun buyWord(word: NextWordModel) {
        val fragment = fragmentRef.get() ?: return
        val activity = fragment.activity as GameActivity
        activity.buyWord(word.id)
    }

    override fun openWordGame(wordId: String, excludedBounds: List<Bounds>) {
        val fragment = fragmentRef.get() ?: return
        val activity = fragment.activity as GameActivity? ?: return
        // The activity's shared currentPosition is advanced before the swap; WordsListNavigator
        // also reads and sets this field.
        activity.currentPosition++

        val fragmentManager = fragment.childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Each Bounds is mapped and the results are copied into an ArrayList for newInstance.
        val excludedRects = ArrayList(excludedBounds.map(BoundsMapper::map))

        val nextWordFragment = WordGameFragment.newInstance(wordId, excludedRects)

        fragment.getFireworksView()?.visibility = View.GONE

        transaction.setCustomAnimations(
            Anims.enterAnim,
            Anims.exitAnim,
        )

        transaction.replace(ViewIds.roundContainer, nextWordFragment)
        // The round goes on the child back stack, so back navigation restores the previous round.
        transaction.addToBackStack("game")

        transaction.commit()
    }

    override fun close() {
        val fragment = fragmentRef.get()
        val activity = fragment?.activity
        // The back stack is popped only while the activity is resumed, so nothing is popped after
        // its state may have been saved.
        if (activity != null && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.supportFragmentManager.popBackStack()
        }
    }
}
