/*
 * Shows products as ProductCardView cards and routes their buttons to callbacks set by the owner.
 * The like, cart and notify callbacks are copied onto each view when it is bound, so setting them
 * later reaches only views bound afterwards. onImageClick is read at tap time, for taps on the
 * image and on the whole card, with the product bound to that view.
 */
package app.home

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCardView
import app.util.ElmerioUtils as AppUtils
import com.elmerio.models.Product

class ProductCardAdapter : RecyclerView.Adapter<ProductCardViewHolder>() {

    val mainHandler = Handler(Looper.getMainLooper())
    val products = ArrayList<Product>()

    var onImageClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Long, Product.AvailabilityNotify) -> Unit)? = null

    // Mode 1 replaces the current products, any other mode appends to them.
    fun submitProducts(mode: Int, newList: ArrayList<Product>) {
        if (mode == 1) products.clear()
        products.addAll(newList)
        notifyDataSetChanged()
    }

    fun notifyProductChanged(id: Long) {
        // Only the first product with this id is refreshed; an unknown id does nothing.
        val index = products.indexOfFirst { it.id == id }
        if (index != -1) notifyItemChanged(index)
    }

    override fun getItemCount() = products.size

    override fun getItemId(position: Int): Long {
        // Derived from the hash of the id, so an id of 5 gives 5.
        return products[position].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        val view = ProductCardView(parent.context, false)
        return ProductCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        val product = products[position]
        val view = holder.theView
        view.argOnBtnLikeClick = onLikeClick
        view.argOnAddToCartClick = onAddToCartClick
        view.argOnNotifyMeClick = onNotifyMeClick
        view.argOnImageClick = { onImageClick?.invoke(product) }
        view.setData(product)
        AppUtils.setOnClick(view) {
            onImageClick?.invoke(product)
        }
    }
}
