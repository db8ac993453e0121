/*
 * Action 0 runs the sheet's close callback; any other action opens the orders screen and then
 * dismisses the sheet.
 */
package app.ui.uploadimages

import android.view.View
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment

// Special-price success: button clicks.
class SpecialPriceSuccessClickListener(
    private val actionId: Int,
    private val fragment: SpecialPriceSuccessSheetFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            // The sheet does not close itself here, and nothing happens when the callback is null.
            0 -> fragment.closeCallback?.invoke()
            else -> {
                fragment.successNavigator.navigateToOrders()
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
