package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.events.OrderClickListener
import app.orders.events.OrderLocationListener
import app.orders.events.ProductActionListener
import app.orders.ui.OrderProductView

import com.elmerio.models.OrderProduct
import com.elmerio.models.Product

/**
 * Same rows as OrderProductAdapter, but with order event listeners and no whole-row tap handler.
 */
class ProductOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<OrderProduct>()
    var downloadListener: OrderClickListener? = null
    var locationListener: OrderLocationListener? = null
    var showDetailsListener: OrderClickListener? = null
    var productImageListener: ProductActionListener? = null
    var copyListener: OrderClickListener? = null
    var currencySymbol: String = ""
    /** The order details screen's name for the currency above. */
    var userCurrencySymbol: String
        get() = currencySymbol
        set(value) { currencySymbol = value }

    // The order details screen's names for the listeners above: each one it sets drives the
    // listener of the same tap (a product, a code to copy, a location as "lat,lng", the options).
    var onProductClick: ((Product) -> Unit)? = null
        set(value) { field = value; productImageListener = if (value == null) null else { product: Product? -> if (product != null) value(product) } }
    var onCodeCopyClick: ((String) -> Unit)? = null
        set(value) { field = value; copyListener = if (value == null) null else { text: Any? -> if (text is String) value(text) } }
    var onLocationClick: ((String?) -> Unit)? = null
        set(value) { field = value; locationListener = if (value == null) null else { location: Any?, _: String? -> value(location as? String) } }
    var onOptionsClick: ((OrderProduct) -> Unit)? = null
        set(value) { field = value; showDetailsListener = if (value == null) null else { product: Any? -> if (product is OrderProduct) value(product) } }
    /** Products of an order have no tracking link of their own: kept for the screen, not called. */
    var onTrackingClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(OrderProductView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item id is the hash of the product id, so equal hashes give equal ids.
     */
    override fun getItemId(position: Int) = (items[position].id).hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as OrderProductView).let {
            // The item is bound before the listeners are set. Every listener is set on each bind,
            // null ones included.
            it.bindItem(items[position], currencySymbol)
            it.onDownloadFileClicked = downloadListener
            it.onCopyToClipboardClicked = copyListener
            it.onLocationClicked = locationListener
            it.onShowDetailsClicked = showDetailsListener
            it.onProductImageClicked = productImageListener
        }
    }
}
