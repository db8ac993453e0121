package menu

import app.action.UiAction
import com.elmerio.features.menuTheme.menu.MenuFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The block that FragmentScopeLauncher runs in the menu screen's lifecycle scope: it hands
 * [action] to the screen's handleAction.
 */
class CartUpdatedEvent(private val fragment: MenuFragment, private val action: UiAction) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.handleAction(action)
}
