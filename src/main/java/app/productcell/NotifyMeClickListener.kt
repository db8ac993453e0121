/*
 * Click listener that passes the product id and its availability-notify data to the card's
 * notify-me callback.
 */
package app.productcell

import android.view.View
import com.elmerio.models.Product
import app.productcell.ProductCardView as ProductCellView

internal class NotifyMeClickListener(
    private val owner: ProductCellView,
    private val product: Product,
    private val notify: Product.AvailabilityNotify
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The clicked view is unused, and nothing happens when no callback is set.
        owner.argOnNotifyMeClick?.invoke(product.id, notify)
    }
}
