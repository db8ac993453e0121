package ralbeza

import app.ralbeZa.lambdas.RalbeZaCartLoader
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The host's store reload (RalbeZaFragment.reloadStore): loads the cart again through
 * RalbeZaCartLoader with the cart id [cartId] (null: the cached cart's, else the latest or a new
 * one), [forceRefresh], the request [source] and whether a failure is shown ([showError]).
 */
class ReloadStoreTask(
    private val fragment: RalbeZaFragment,
    private val cartId: Any?,
    private val forceRefresh: Boolean,
    private val source: String?,
    private val showError: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RalbeZaCartLoader(fragment, cartId, forceRefresh, source, showError).load()
    }
}
