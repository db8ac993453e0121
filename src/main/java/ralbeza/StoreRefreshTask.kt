package ralbeza

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The store host's refresh after a new cart has been stored: the store's settings are loaded
 * again from the server (the repository saves them as they arrive).
 */
class StoreRefreshTask(
    private val viewModel: RalbeZaViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storeRepository.getStore(true).collect {}
    }
}
