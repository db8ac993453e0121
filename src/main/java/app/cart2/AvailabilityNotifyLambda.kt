/*
 * Turns a view click into a notify-me callback call.
 */
package app.cart2

import android.view.View
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

class AvailabilityNotifyLambda(
    private val owner: ProductOptionsViewHolder,
    private val product: ProductDetails,
    private val notify: Product.AvailabilityNotify,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null productId becomes 0L; a null callback ignores the click.
        owner.notifyMeAction?.invoke(product.productId ?: 0L, notify)
    }
}
