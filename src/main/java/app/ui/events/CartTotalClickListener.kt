/*
 * Routes a click to one of the cart total view's optional callbacks: kind 0 invokes onAddToCart,
 * any other kind invokes onNotifyMe, and an unset callback does nothing.
 */
package app.ui.events

import android.view.View
import com.elmerio.views.CartTotalViewHorizontal

class CartTotalClickListener(
    val cartTotal: CartTotalViewHorizontal,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                cartTotal.onAddToCart?.invoke()
            }

            else -> {
                cartTotal.onNotifyMe?.invoke()
            }
        }
    }
}
