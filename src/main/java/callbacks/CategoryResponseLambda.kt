package callbacks

import app.parcelable.ErrorSink
import app.util.ElmerioUtils
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.models.OfferProduct
import com.elmerio.models.ResponseListModel

/** Success of a filtered products request: the products (none when the server sent none) and its filters go to the screen. */
class CategoryResponseLambda(private val model: ProductsCategoryViewModel) : (Any?) -> Unit {
    // The request's flow carries its values untyped; this one carries a ResponseListModel of
    // OfferProduct (the search results request), made products as the search screen does.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val response = value as ResponseListModel<*>
        val products = ElmerioUtils.toProducts((response.data as ArrayList<OfferProduct>?) ?: ArrayList())
        model.submitDelegate(ErrorSink(products, response.filters))
    }
}
