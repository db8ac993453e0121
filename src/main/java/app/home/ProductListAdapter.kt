/*
 * Shows products in list form, with ProductCardView built with true instead of false, and routes
 * its buttons to callbacks the owner sets.
 */
package app.home

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCardView
import app.util.ElmerioUtils as AppUtils
import com.elmerio.models.Product

class ProductListAdapter : RecyclerView.Adapter<ProductListViewHolder>() {

    val mainHandler = Handler(Looper.getMainLooper())
    val products = ArrayList<Product>()

    var onImageClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Long, Product.AvailabilityNotify) -> Unit)? = null

    /**
     * Each submit replaces the whole list and redraws every row; an empty list clears the adapter.
     */
    fun submitProducts(newList: ArrayList<Product>) {
        products.clear()
        products.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun getItemId(position: Int): Long {
        return products[position].id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        val view = ProductCardView(parent.context, true)
        return ProductListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        val product = products[position]
        val view = holder.view

        view.argOnAddToCartClick = onAddToCartClick
        view.argOnBtnLikeClick = onLikeClick
        view.argOnNotifyMeClick = onNotifyMeClick
        // The like, cart and notify callbacks are captured when the row is bound, while
        // onImageClick is looked up when the tap happens, for both the image and the whole row.
        view.argOnImageClick = { onImageClick?.invoke(product) }
        view.setData(product)
        AppUtils.setOnClick(view) { onImageClick?.invoke(product) }
    }
}
