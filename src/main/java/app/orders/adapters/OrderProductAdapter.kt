/*
 * Lists the products of an order, each row an OrderProductView. The adapter keeps one set of
 * listener fields and a currency symbol. Each bind copies them into the row's view and binds the
 * product with the symbol. The on*-named properties and userCurrencySymbol read and write those
 * same fields, so either name can be set.
 */
package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.ui.OrderProductActionCallback
import app.orders.ui.OrderProductView

import com.elmerio.models.OrderProduct
import com.elmerio.models.Product

class OrderProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<OrderProduct>()
    var downloadListener: ((String) -> Unit)? = null
    var locationListener: ((Any?, String?) -> Unit)? = null
    var showDetailsListener: ((OrderProduct) -> Unit)? = null
    var productImageListener: ((Product?) -> Unit)? = null
    var copyListener: ((String) -> Unit)? = null
    var downloadFileListener: ((OrderProduct) -> Unit)? = null
    var currencySymbol: String = ""

    // The shipment row's names for the listeners and the currency above.
    var userCurrencySymbol: String
        get() = currencySymbol
        set(value) { currencySymbol = value }
    var onProductImageClick: ((Product?) -> Unit)?
        get() = productImageListener
        set(value) { productImageListener = value }
    var onShowDetailsClicked: ((OrderProduct) -> Unit)?
        get() = showDetailsListener
        set(value) { showDetailsListener = value }
    /**
     * onItemClick is the whole-row tap (downloadFileListener), while onDownloadFileClicked is a
     * different listener, downloadListener, which is passed to the view.
     */
    var onItemClick: ((OrderProduct) -> Unit)?
        get() = downloadFileListener
        set(value) { downloadFileListener = value }
    var onDownloadFileClicked: ((String) -> Unit)?
        get() = downloadListener
        set(value) { downloadListener = value }
    var onLocationClicked: ((Any?, String?) -> Unit)?
        get() = locationListener
        set(value) { locationListener = value }
    var onCopyToClipboardClicked: ((String) -> Unit)?
        get() = copyListener
        set(value) { copyListener = value }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(OrderProductView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    /**
     * The item id is the hash of the product id, so two products whose ids hash alike share an
     * item id.
     */
    override fun getItemId(position: Int) = (items[position].id).hashCode().toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as OrderProductView).let {
            // Listeners are read at bind time, so changing one later reaches a row only when it is
            // bound again.
            it.onDownloadFileClicked = downloadListener
            it.onCopyToClipboardClicked = copyListener
            it.onLocationClicked = locationListener
            it.onShowDetailsClicked = showDetailsListener
            it.onProductImageClicked = productImageListener
            it.bindItem(items[position], currencySymbol)
            // The row tap hands over items[position] for the position captured at this bind, and
            // does nothing while downloadFileListener is null.
            it.setOnClickListener {
                downloadFileListener?.invoke(items[position])
            }
        }
    }
}
