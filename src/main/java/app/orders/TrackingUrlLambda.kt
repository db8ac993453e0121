/*
 * Case 0 returns the "trackingUrl" argument. If arguments are missing, toString on the null result
 * gives "null". Other cases return the fragment.
 */
package app.orders

import com.elmerio.features.store.orderDetails.subControllers.OrderTrackingWebViewFragment

class TrackingUrlLambda(val fragment: OrderTrackingWebViewFragment, val caseIndex: Int): Function0<Any?> {

    override operator fun invoke(): Any? {
        return when(caseIndex){
            0 -> fragment.arguments?.getString("trackingUrl", "").toString()
            else -> fragment
        }
    }
}
