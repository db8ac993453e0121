package app.transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Starts transitions on scene roots.
 */
object TransitionRunner {
    /** Animates the next layout change of [root] with [transition]. */
    fun begin(root: ViewGroup, transition: Transition) {
        TransitionManager.beginDelayedTransition(root, transition)
    }
}
