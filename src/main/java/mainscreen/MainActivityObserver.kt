package mainscreen

import app.action.UiAction
import com.elmerio.features.mainActivity.MainActivity

/**
 * Observes the actions that MainViewModel submits; kind 1 hands each to MainActivity.handleAction.
 */
class MainActivityObserver(private val activity: MainActivity, private val kind: Int) : (UiAction) -> Unit {
    override fun invoke(action: UiAction) {
        activity.handleAction(action)
    }
}
