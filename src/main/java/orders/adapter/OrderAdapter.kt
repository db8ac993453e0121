/*
 * Binds paged orders into cart-summary rows: localized titles from languageWords, the reference
 * id, a colored status label, the total with the user's currency symbol, and a thumbnail strip fed
 * to the holder's own products adapter. OrderDiffCallback lets the paging adapter match orders by
 * id. A click on a row goes to onOrderClick, which callers assign.
 */
package orders.adapter

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmerio.models.LanguageWords
import com.elmerio.models.Order
import app.databinding.BaseCartSummaryBinding
import holders.OrderViewHolder
import androidx.paging.PagingDataAdapter
import app.util.setCustomIconText as applyCustomIcon
import app.util.getColorCompat
import app.util.getStatusColor
import app.util.setOnSafeClickListener
import java.util.Locale

class OrderAdapter(
    private val languageWords: LanguageWords,
    private val userCurrencySymbol: String,
) : PagingDataAdapter<Order, OrderViewHolder>(OrderDiffCallback) {

    /**
     * Read when the click happens, not at bind time, so it can be set after rows are bound. While
     * it is null, row clicks do nothing.
     */
    var onOrderClick: ((Order) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = BaseCartSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)!!
        val binding = holder.binding
        binding.tvOrderIdTitle.text = languageWords.pages.thankYou["order_id"]
        binding.tvTotalTitle.text = languageWords.pages.orders["final_total"]
        val referenceId = order.referenceId
        if (referenceId != null) {
            // Locale.ENGLISH keeps ASCII digits whatever the device locale is. A reference id of
            // 42 shows as ": 42".
            binding.tvOrderId.text = String.format(Locale.ENGLISH, ": %d", referenceId.toLong())
        }

        val statusView = binding.tvOrderStatus
        // Cancelled orders still pending payment with no time left show the payment timeout message
        if (order.isPendingPayment == true &&
            (order.paymentDeadline ?: 0L) < 1L &&
            (order.status?.slug == Order.Slug.CANCELED || order.status?.slug == Order.Slug.CANCELLED)
        ) {
            statusView.setTitle(languageWords.pages.orders["payment_timeout_msg"])
            statusView.setTitleColor(statusView.getColorCompat(R.color.text_main_dark))
            statusView.setIconColor(statusView.getColorCompat(R.color.order_status_in_progress))
        } else {
            val status = order.status
            if (status != null) {
                statusView.setTitle(status.name)
                statusView.setTitleColor(statusView.getColorCompat(R.color.text_main_dark))
                // The icon color follows the status slug, while the title color stays fixed.
                statusView.setIconColor(getStatusColor(status.slug, statusView.context))
            }
        }

        val total = order.total
        if (total != null) {
            val totalText = total.formatPrice(currencySymbol = userCurrencySymbol)
            val totalView = binding.tvTotal
            totalView.text = totalText
            totalView.applyCustomIcon(totalView.context)
        }

        // When orderItems is null, the strip keeps whatever visibility it already had. An empty
        // list hides it.
        val thumbnails = order.orderItems?.map { it.thumbnail }?.let { ArrayList(it) }
        if (thumbnails != null) {
            val rvOrderProducts: View = binding.rvOrderProducts
            if (thumbnails.isEmpty()) {
                rvOrderProducts.visibility = View.GONE
            } else {
                rvOrderProducts.visibility = View.VISIBLE
                val productsAdapter = holder.productsAdapter
                // Each holder reuses one products adapter across binds. Its list is cleared before
                // the refill so the previous order's thumbnails go away, and the whole list is
                // replaced, hence notifyDataSetChanged.
                productsAdapter.items.clear()
                productsAdapter.items.addAll(thumbnails)
                productsAdapter.notifyDataSetChanged()
            }
        }

        // Set again on every bind, so a recycled row reports the order it shows now.
        binding.root.setOnSafeClickListener {
            onOrderClick?.invoke(order)
        }
    }
}
