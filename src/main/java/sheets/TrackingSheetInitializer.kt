package sheets

import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment

/**
 * Lazy initializer of the order tracking screen: the tracking page's address from its arguments
 * ("trackingUrl", as the order details screen passes it), empty when there is none. kind is the
 * merged lambda's case; the screen uses case 0 only.
 */
class TrackingSheetInitializer(
    private val fragment: OrderTrackingWebViewFragment,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = fragment.arguments?.getString("trackingUrl").orEmpty()
}
