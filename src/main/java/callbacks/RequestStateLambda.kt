package callbacks

import app.action.LoadingStateEvent
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel

/**
 * Start (true) and end (false) of a products request: the view model's loading flag, which the
 * paging scroll listeners read, and the loading event of the screen. Kind 0 is the unfiltered
 * request, kind 1 the filtered one; both do the same.
 */
class RequestStateLambda(private val model: ProductsCategoryViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        model.isLoadingMore = isLoading
        model.submitDelegate(LoadingStateEvent(isLoading))
    }
}
