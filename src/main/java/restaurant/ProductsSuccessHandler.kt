package restaurant

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.models.ProductsCategory

/** Hands a page of products to the menu category screen. */
class ProductsSuccessHandler(private val viewModel: ProductsListRestaurantViewModel) : (Any?) -> Unit {
    // The offers page and a category's page both come as a ProductsCategory.
    override fun invoke(page: Any?) {
        viewModel.submitDelegate(ProductsLoadedEvent(page as ProductsCategory, false))
    }
}
