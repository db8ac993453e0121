package navhost

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import app.callbacks.graphId

/**
 * Saved-state providers of a navigation host: [kind] 0 saves the back stack of the controller in
 * [target], kind 1 saves the graph id of the host fragment in [target] (nothing when it has none).
 */
class NavStateProvider(private val target: Any, private val kind: Int) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        0 -> (target as NavHostController).saveState() ?: Bundle.EMPTY
        else -> {
            val graphId = (target as NavHostFragment).graphId
            if (graphId != 0) bundleOf("android-support-nav:fragment:graphId" to graphId) else Bundle.EMPTY
        }
    }
}
