package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.functions.MultiCaseLambda
import app.orders.ui.OrderProductActionCallback
import app.orders.ui.OrderProductView

import com.elmerio.models.OrderProduct

class OrderProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<OrderProduct>()
    var downloadListener: OrderProductActionCallback? = null
    var locationListener: MultiCaseLambda? = null
    var showDetailsListener: OrderProductActionCallback? = null
    var productImageListener: OrderProductActionCallback? = null
    var copyListener: OrderProductActionCallback? = null
    /**
     * Called with the row's product when the whole row is tapped.
     */
    var downloadFileListener: OrderProductActionCallback? = null
    var currencySymbol: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(OrderProductView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item id is the hash of the product id.
     */
    override fun getItemId(position: Int) = (items[position].id).hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as OrderProductView).let {
            // Listeners are set before bindItem here. ProductOrderAdapter binds first and sets
            // them afterwards.
            it.setOnDownloadFileClicked(downloadListener)
            it.setOnCopyToClipboardClicked(copyListener)
            it.setOnLocationClicked(locationListener)
            it.setOnShowDetailsClicked(showDetailsListener)
            it.setOnProductImageClicked(productImageListener)
            it.bindItem(items[position], currencySymbol)
            // The lambda captures the bind position and looks the product up only when the row is
            // tapped.
            it.setOnClickListener {
                downloadFileListener?.invoke(items[position])
            }
        }
    }
}
