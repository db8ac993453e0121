package app.search

import com.elmerio.features.store.search.SearchViewModel
import kotlinx.coroutines.CoroutineScope

/** The search view model's start: follows the stored search history (collectSearchHistory). */
class SearchCollectorCoroutine(private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.collectSearchHistory()
    }
}
