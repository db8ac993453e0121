package callbacks

import androidx.lifecycle.lifecycleScope
import app.ralbeZa.lambdas.OpenBookingAction
import app.ralbeZa.lambdas.OpenItemAction
import app.ralbeZa.lambdas.OpenProductAction
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The add-to-cart (kinds 0 and 2) and like (kinds 1 and 3) buttons of the category screen's grid
 * cards (0, 1) and list rows (2, 3), as the search screen's product callback does them: adding
 * opens the product (a "booking" product as a booking) so that its options can be chosen; liking
 * sends the product id with its new favourite state (the
 * opposite of the stored one), as a product card's like button does. The second
 * argument (the card's completion callback or the row's view) is not used.
 */
class ProductActionLambda(
    private val fragment: ProductsCategoryFragment,
    private val kind: Int
) : (Long, Any?) -> Unit {

    override fun invoke(productId: Long, extra: Any?) {
        when (kind) {
            // The cell's product type: a "booking" product opens as a booking, any other as a product.
            0, 2 -> {
                if ((extra as String?) == "booking") {
                    fragment.sendActionToParent(OpenBookingAction(productId), false)
                } else {
                    fragment.sendActionToParent(OpenProductAction(productId, false), false)
                }
            }
            // The like button: the new favourite state that the cell reports.
            else -> fragment.sendActionToParent(OpenItemAction(productId, extra as Boolean), false)
        }
    }
}
