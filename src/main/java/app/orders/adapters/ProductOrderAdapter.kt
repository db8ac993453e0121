package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.events.OrderClickListener
import app.orders.events.OrderLocationListener
import app.orders.events.ProductActionListener
import app.orders.ui.OrderProductView

import com.elmerio.models.OrderProduct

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
