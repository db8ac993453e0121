/*
 * Handles a click on the availability-notify control. It sends an AvailabilityNotifyRequest for
 * the product to the parent only when the product has features and an availabilityNotify value;
 * otherwise the click does nothing.
 */
package app.productdetails

import android.view.View
import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import app.util.AppConfigHolder
import app.util.ElmerioUtils
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.appArchitecture.ComponentsStyle

internal final class ProductDetailsNotifyClick(
    private val fragment: ProductDetailsFragment,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val features = fragment.product.features
        if (features != null) {
            val availabilityNotify = features.availabilityNotify
            if (availabilityNotify != null) {
                // The second argument is true for the DigitalCards details style or the menu
                // theme, and false otherwise.
                fragment.sendActionToParent(
                    AvailabilityNotifyRequest(fragment.product.id, 0L, availabilityNotify),
                    AppConfigHolder.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards
                            || ElmerioUtils.isMenuTheme()
                )
            }
        }
    }


}
