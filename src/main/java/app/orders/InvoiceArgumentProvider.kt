package app.orders

import com.elmerio.features.store.orderDetails.subControllers.OrderInvoiceWebViewFragment

/** Lazy initializers for the invoice fragment: the invoice url, the order id, or the fragment itself. */
class InvoiceArgumentProvider(private val fragment: OrderInvoiceWebViewFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return if (type == 0) {
            // With no arguments bundle this yields the text "null". A bundle without the key
            // yields an empty string.
            fragment.arguments?.getString("invoiceUrl", "").toString()
        } else  if (type == 1) {
            // Yields 0 when either the bundle or the key is missing.
            fragment.arguments?.getLong("orderId", 0L) ?: 0L
        }else {
            fragment
        }
    }
}
