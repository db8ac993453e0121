/*
 * Updates the cart's savings line from the applied discount. It decides whether the line is
 * hidden, works out the saved amount from the discount type, and writes it as styled text. Nothing
 * happens when the binding or its cartTotal view is null.
 */
package app.cart

import android.text.SpannableStringBuilder
import androidx.core.text.bold
import androidx.core.view.isGone
import app.databinding.CartBinding as CartFragmentBinding
import app.helpers.CollectionHelper
import app.util.ElmerioUtils.formatCurrency
import app.util.setCustomIconText
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.OfferModel

/** Shows how much the applied discount saves on the cart total. */
class CartDiscountSavingsUpdater(private val cartFragment: CartFragment) :
    (OfferModel.OfferDetails.Discount?) -> Unit {
    override fun invoke(discount: OfferModel.OfferDetails.Discount?) {
        with(cartFragment) {
            (binding as CartFragmentBinding?)?.cartTotal?.let { cartTotal ->
                with(cartTotal) {
                    val currency = cartFragment.currency
                    val beforeDiscountTotal = cartFragment.cartModel?.cartTotalBeforeDiscount
                    (cartFragment.binding as CartFragmentBinding).savingsView.isGone =
                        discount == null ||
                            discount.type == OfferModel.ConditionalOfferDiscountType.FreeProduct ||
                            (beforeDiscountTotal?.amount ?: 0.0) < (discount.value ?: 0.0)
                    val savedAmount = "${CollectionHelper.getWord(languageWords, "you_saved")} "
                    val saved = when (discount?.type) {
                        // A percentage takes that share of the pre-discount total: a value of 15
                        // on 200.0 saves 30.0.
                        OfferModel.ConditionalOfferDiscountType.Percentage -> {
                            val percentage = (discount?.value ?: 0.0) / 100
                            percentage * (beforeDiscountTotal?.amount ?: 0.0)
                        }
                        OfferModel.ConditionalOfferDiscountType.Fixed -> discount?.value ?: 0.0
                        else -> 0.0
                    }.run { formatCurrency(this, currency) }
                    // The label and its space stay plain, while "- " and the amount are bold. The
                    // text is set even while the line is hidden.
                    val styledAmount = SpannableStringBuilder().append(savedAmount)
                        .bold { append("- $saved") }
                    (cartFragment.binding as CartFragmentBinding).savingsView.also { savings -> savings.text = styledAmount }
                        .run { setCustomIconText(context) }
                }
            }
        }
    }
}
