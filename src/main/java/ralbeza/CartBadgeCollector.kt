package ralbeza

import app.ralbeza.RalbeZaActionHandler
import app.ralbeZa.lambdas.LoadingState
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The cart badge of the host's bottom navigation: handled as the LoadingState action, which puts
 * the badge on the cart item and keeps its number in step with the view model's cart count for
 * as long as the fragment's lifecycle scope runs.
 */
class CartBadgeCollector(
    private val fragment: RalbeZaFragment,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RalbeZaActionHandler.handleAction(fragment, LoadingState)
    }
}
