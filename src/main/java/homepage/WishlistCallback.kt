package homepage

import androidx.lifecycle.lifecycleScope
import app.ralbeZa.lambdas.OpenItemAction
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A home product card's like (wish) button: the product id goes to the parent with its new
 * favourite state, the opposite of the stored one, as the other product lists' like buttons do.
 * The card's second argument is not used.
 */
class WishlistCallback(private val fragment: HomePageFragment) : (Product, Any?) -> Unit {
    override fun invoke(product: Product, extra: Any?) {
        fragment.lifecycleScope.launch {
            val liked = fragment.viewModel.likedProductsDataStore.isLiked(product.id).first()
            fragment.sendActionToParent(OpenItemAction(product.id, !liked), false)
        }
    }
}
