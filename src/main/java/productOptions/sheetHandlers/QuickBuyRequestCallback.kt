package productOptions.sheetHandlers

import app.util.ElmerioUtils
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel
import navigation.NavDirection

/**
 * A quick buy from the product option sheet went through: the answer's next step names the page
 * where the purchase is finished, and its url goes to the sheet (an empty one when it is missing),
 * which sends it on to the store host, as the product screen's buy-now does.
 */
class QuickBuyRequestCallback(private val viewModel: ProductOptionsViewModel) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        response as ResponseModel<*>
        // Menu themes also publish true to the MenuFragment session observer.
        if (ElmerioUtils.isMenuTheme()) MenuFragment.sessionObserver.publish(true)
        viewModel.submitDelegate(NavDirection((response.data as CartStatus.NextStep?)?.url ?: "", 1))
    }
}
