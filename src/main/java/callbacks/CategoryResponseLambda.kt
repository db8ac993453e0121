package callbacks

import app.parcelable.ErrorSink
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel

/** Success of a filtered products request: the products (none when the server sent none) and its filters go to the screen. */
class CategoryResponseLambda(private val model: ProductsCategoryViewModel) : (Any?) -> Unit {
    // The request's flow carries its values untyped; this one carries a ResponseListModel.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val response = value as ResponseListModel<*>
        val products = (response.data as ArrayList<Product>?) ?: ArrayList()
        model.submitDelegate(ErrorSink(products, response.filters))
    }
}
