package products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellRestaurantProductBinding as ProductItemBinding
import app.product.holders.ProductViewHolder
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

/**
 * The products of a restaurant menu category (ProductsListRestaurantFragment), in the restaurant
 * product cells; a product that is in the cart shows as selected with its quantity.
 */
class ProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<Product>()

    var languageWords = LanguageWords()
    var currencySymbol = ""

    /** Called with the tapped product. */
    var listener: ((Product) -> Unit)? = null

    /** Called with the product whose add button was tapped. */
    var addListener: ((Product) -> Unit)? = null

    /**
     * Marks the products that the cart holds ([cartItems], the items of the restaurant cart that
     * the menu shares) as selected, with their quantity, and the others as not selected.
     */
    fun updateItems(cartItems: ArrayList<Any?>) {
        // Product keeps both fields read-only, so each product is replaced by its marked copy.
        items.forEachIndexed { index, product ->
            val cartItem = cartItems.firstOrNull { (it as ProductDetails?)?.id == product.id } as ProductDetails?
            items[index] = product.copy(isSelectedInCart = cartItem != null, quantityInCart = cartItem?.quantity)
        }
        notifyDataSetChanged()
    }

    /** Puts the changed products in place of the shown ones with the same id. */
    fun updateProducts(products: ArrayList<Product>) {
        products.forEach { product ->
            val index = items.indexOfFirst { it.id == product.id }
            if (index != -1) {
                items[index] = product
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context)))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).let {
            it.callback = listener
            it.onAdd = addListener
            it.bind(items[position], languageWords, currencySymbol)
        }
    }
}
