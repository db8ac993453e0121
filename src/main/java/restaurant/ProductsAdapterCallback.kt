package restaurant

import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.Product

/** A product of the restaurant list was tapped: the list screen opens its details. */
class ProductsAdapterCallback(private val fragment: ProductsListRestaurantFragment) : (Product) -> Unit {
    override fun invoke(product: Product) {
        fragment.handleAction(ProductPressedEvent(product))
    }
}
