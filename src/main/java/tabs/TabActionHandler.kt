package tabs

import app.action.UiAction
import app.ralbeza.RalbeZaActionHandler
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

/** Hands the actions that reach the store host to its action router. */
object TabActionHandler {
    fun handle(fragment: RalbeZaFragment, action: UiAction) = RalbeZaActionHandler.handleAction(fragment, action)
}
