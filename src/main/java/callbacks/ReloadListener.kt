package callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.action.UiAction
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/**
 * The category screen's pull-to-refresh (loads again from the first page) and its "child_cation"
 * fragment result (an action that a child screen sends back, handled as the screen's own).
 */
class ReloadListener(private val fragment: ProductsCategoryFragment) :
    SwipeRefreshLayout.OnRefreshListener, FragmentResultListener {

    override fun onRefresh() {
        fragment.getViewModelProperty().pagination.currentPage = 1
        fragment.loadProducts()
    }

    @Suppress("DEPRECATION")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val action = result.getParcelable<UiAction>(requestKey) ?: return
        fragment.handleAction(action)
    }
}
