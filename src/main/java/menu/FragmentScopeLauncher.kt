/*
 * Starts a CartUpdatedEvent coroutine for the given action on the fragment's lifecycle scope, not
 * on the scope passed in, so it is cancelled with the fragment's lifecycle.
 */
package menu

import androidx.lifecycle.lifecycleScope
import app.action.UiAction
import com.elmerio.features.menuTheme.menu.MenuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FragmentScopeLauncher(private val fragment: MenuFragment, private val model: UiAction) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val scope = fragment.lifecycleScope
        val block = CartUpdatedEvent(fragment, model)
        scope.launch(block = block)
    }
}
