package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.events.OrderClickListener
import app.orders.events.OrderLocationListener
import app.orders.events.ProductImageListener
import app.orders.ui.OrderShipmentView

import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderShipmentModel

class OrderShipmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<OrderShipmentModel>()
    var downloadListener: OrderClickListener? = null
    var locationListener: OrderLocationListener? = null
    var showDetailsListener: OrderClickListener? = null
    var productImageListener: ProductImageListener? = null
    var copyListener: OrderClickListener? = null
    var trackingUrlListener: OrderClickListener? = null
    /**
     * Passed to every shipment row along with its shipment. It may be null.
     */
    var orderDetails: OrderDetails? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(OrderShipmentView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    /**
     * A shipment without an id hashes null to 0, so all such rows share item id 0.
     */
    override fun getItemId(position: Int) = (items[position].shipment?.id).hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as OrderShipmentView).let {
            // All listeners are set on each bind, null ones included, because views are reused
            // across rows.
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
