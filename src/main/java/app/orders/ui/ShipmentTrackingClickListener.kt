/*
 * On click, opens the shipment's tracking link from the view's context, but only if showTracking
 * was true at construction and both the shipment and its link are non-null; otherwise the click
 * does nothing.
 */
package app.orders.ui

import android.view.View
import app.util.openUrl
import com.elmerio.models.OrderShipmentModel

class ShipmentTrackingClickListener(
    private val showTracking: Boolean,
    private val orderShipment: OrderShipmentModel,
    private val view: OrderShipmentView,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (showTracking) {
            orderShipment.shipment?.trackingLink?.let {
                view.context?.openUrl(it)
            }
        }
    }
}
