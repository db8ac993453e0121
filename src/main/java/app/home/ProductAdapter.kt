/*
 * Shows Product entries in ProductCellView cells. On every bind it connects each cell's like,
 * add-to-cart, notify-me and tap callbacks to the adapter's fields. Callers load data through
 * submitItems, which replaces or extends the list and then redraws everything, or redraw one
 * product with refreshItemById.
 */
package app.home

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView
import app.util.setClickHandler
import com.elmerio.models.Product

@SuppressLint("NotifyDataSetChanged")
class ProductAdapter : RecyclerView.Adapter<ProductSmallViewHolder>() {
    private val mainHandler = Handler(Looper.getMainLooper())
    val items: ArrayList<Product> = arrayListOf()
    var onItemClick: ((product: Product, view: View?) -> Unit)? = null
    var onAddToCartClick: ((productId: Long, value: Any?) -> Unit)? = null
    var onLikeClick: ((productId: Long, value: Any?) -> Unit)? = null
    var onNotifyMeClick: ((product: Product, view: View) -> Unit)? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the hash of the product id rather than from the position, so it
        // follows the product when the list changes.
        return items[position].id.hashCode().toLong()
    }

    fun refreshItemById(id: Long) {
        // Only the first product with this id is redrawn; an unknown id does nothing.
        val position = items.indexOfFirst { it.id == id }
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSmallViewHolder {
        return ProductSmallViewHolder(ProductCellView(parent.context))
    }

    override fun onBindViewHolder(holder: ProductSmallViewHolder, position: Int) {
        val product = items[position]
        holder.theView.run {
            argOnBtnLikeClick = onLikeClick
            argOnAddToCartClick = onAddToCartClick
            argOnNotifyMeClick = onNotifyMeClick
            // Image taps and whole-cell taps use the same handler type and differ only in the last
            // argument.
            argOnImageClick = ProductSectionClickHandler(this@ProductAdapter, product, 0)
            setData(product)
            setClickHandler(ProductSectionClickHandler(this@ProductAdapter, product, 1))
        }
    }

    fun submitItems(params: Int, newList: ArrayList<Product>) {
        // A params value of 1 replaces the list; any other value appends, so 10 items plus 5 new
        // ones gives 15.
        if (params == 1) {
            items.clear()
        }
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
