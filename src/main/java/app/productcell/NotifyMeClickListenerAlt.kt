/*
 * Click listener forwarding the product id and availability-notify data to the card's notify-me
 * callback.
 */
package app.productcell

import android.view.View
import com.elmerio.models.Product

internal class NotifyMeClickListenerAlt(
    private val owner: ProductCardView,
    private val product: Product,
    private val notify: Product.AvailabilityNotify
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Ignores the view, and is a no-op with a null callback.
        owner.argOnNotifyMeClick?.invoke(product.id, notify)
    }
}
