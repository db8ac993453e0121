package restaurant

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantViewModel
import com.elmerio.models.ProductsCategory

/** Hands a page of products to the menu category screen. */
class ProductsSuccessHandler(private val viewModel: ProductsListRestaurantViewModel) : (ProductsCategory) -> Unit {
    override fun invoke(page: ProductsCategory) {
        viewModel.sendDelegate(ProductsLoadedEvent(page, false))
    }
}
