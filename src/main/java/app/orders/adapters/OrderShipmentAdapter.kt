/*
 * Lists the shipments of an order, each row an OrderShipmentView bound with its shipment and the
 * shared orderDetails. Taps reach the screen through the typed listener fields, which are handed
 * to the view on every bind. The on*Click setters wrap a screen lambda into the matching field, so
 * setting one before binding is enough.
 */
package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.events.OrderClickListener
import app.orders.events.OrderLocationListener
import app.orders.events.ProductImageListener
import app.orders.ui.OrderShipmentView

import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderProduct
import com.elmerio.models.Product
import com.elmerio.models.OrderShipmentModel

class OrderShipmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<OrderShipmentModel>()
    /**
     * Setting these fields directly leaves the on*Click properties holding their old values; only
     * the setters below keep both in step.
     */
    var downloadListener: OrderClickListener? = null
    var locationListener: OrderLocationListener? = null
    var showDetailsListener: OrderClickListener? = null
    var productImageListener: ProductImageListener? = null
    var copyListener: OrderClickListener? = null
    var trackingUrlListener: OrderClickListener? = null

    // The order details screen's names for the listeners above: each one it sets drives the
    // listener of the same tap (a product, a code to copy, a location as "lat,lng", the options).
    var onProductClick: ((Product) -> Unit)? = null
        set(value) { field = value; productImageListener = if (value == null) null else { product: Product? -> if (product != null) value(product) } }
    /**
     * Each wrapper drops calls whose argument is null or of another type, so a copy tap with a
     * non-String value does nothing. Setting null clears both the property and its field.
     */
    var onCodeCopyClick: ((String) -> Unit)? = null
        set(value) { field = value; copyListener = if (value == null) null else { text: Any? -> if (text is String) value(text) } }
    /**
     * Here a non-String location is passed on as null rather than dropped, and the second argument
     * is ignored.
     */
    var onLocationClick: ((String?) -> Unit)? = null
        set(value) { field = value; locationListener = if (value == null) null else { location: Any?, _: String? -> value(location as? String) } }
    var onOptionsClick: ((OrderProduct) -> Unit)? = null
        set(value) { field = value; showDetailsListener = if (value == null) null else { product: Any? -> if (product is OrderProduct) value(product) } }
    var onTrackingClick: ((String) -> Unit)? = null
        set(value) { field = value; trackingUrlListener = if (value == null) null else { url: Any? -> if (url is String) value(url) } }
    /** The shipment's branch location: no row of this list offers it yet, kept for the screen. */
    var onBranchLocationClick: ((String?) -> Unit)? = null
    /**
     * Read at each bind, so rows bound before it is set receive null.
     */
    var orderDetails: OrderDetails? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(OrderShipmentView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    /**
     * A missing shipment hashes to 0, so every row without a shipment has item id 0.
     */
    override fun getItemId(position: Int) = (items[position].shipment?.id).hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as OrderShipmentView).let {
            it.bindShipment(items[position], orderDetails)
            it.onDownloadFileClicked = downloadListener
            it.onLocationClicked = locationListener
            it.onCopyToClipboardClick = copyListener
            it.onShowDetailsClicked = showDetailsListener
            it.onProductImageClick = productImageListener
            it.onTrackingUrlClick = trackingUrlListener
        }
    }

}
