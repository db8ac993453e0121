package productscategory

import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The category view model's start: follows the liked product ids and, on each change, puts the id
 * of every product that was liked or unliked into selectedCategoryId (the flow the category
 * screen collects to refresh that product's cell). The first list is only remembered.
 */
class ProcessUriCoroutine(private val viewModel: ProductsCategoryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var previous: Set<Long>? = null
        viewModel.likedProductsDataStore.observeLikedIdsFlow().collect { ids ->
            val current = ids.toSet()
            previous?.let { before ->
                for (id in (current - before) + (before - current)) {
                    viewModel.selectedCategoryId.value = id
                }
            }
            previous = current
        }
    }
}
