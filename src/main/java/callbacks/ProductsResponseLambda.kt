package callbacks

import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.models.ProductsCategory

/**
 * Success of an unfiltered products request: keeps the page's pagination (the current page number
 * stays the view model's) and hands the page to the screen.
 */
class ProductsResponseLambda(private val model: ProductsCategoryViewModel) : (Any?) -> Unit {
    // The request's flow carries its values untyped; this one carries a ProductsCategory.
    override fun invoke(value: Any?) {
        val response = value as ProductsCategory
        response.pagination?.let { page ->
            model.pagination.next = page.next
            model.pagination.nextPageUrl = page.nextPageUrl
            model.pagination.links = page.links
        }
        model.submitDelegate(CartUpdatedEvent(response))
    }
}
