/*
 * Binds a quick-order row that fills its parent's width and wraps its height, and holds a
 * PaymentSheetActionLambda tied to this holder.
 */
package app.ui.checkout

import androidx.recyclerview.widget.RecyclerView
import app.checkout.purchase.PaymentSheetActionLambda
import app.databinding.SectionQuickOrderBinding as CheckoutSuccessBinding
import app.productdetails.QuickCheckoutCallback
import app.util.LayoutSize
import app.util.ViewUtils

class CheckoutViewHolder(val binding:CheckoutSuccessBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until it is set; QuickCheckoutClickHandler invokes it with the store's
     * quick-checkout settings.
     */
    var selectListener: QuickCheckoutCallback?=null

    val retryAction: PaymentSheetActionLambda =
        PaymentSheetActionLambda(this, 11)

    init {
        itemView.layoutParams = ViewUtils.linearLayoutParams(
            LayoutSize.FILL,
            LayoutSize.WRAP
        )
    }
}
