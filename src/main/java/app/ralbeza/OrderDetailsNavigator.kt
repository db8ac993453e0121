/*
 * Opens the order-details screen for an order id, titled with the orders page's "details" word;
 * the payment sheet uses it as its dismiss callback.
 */
package app.ralbeza

import app.util.BundleUtils
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

class OrderDetailsNavigator(private val fragment: RalbeZaFragment) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        // The cast throws when the lookup yields null or a value that is not a String.
        val orderWord = fragment.languageWords.pages.orders["details"] as String
        fragment.navigateToDestination(
            R.id.oldDestinationOrderDetailsFragment,
            BundleUtils.toBundle("arg_title" to orderWord, "order_id" to orderId),
            R.id.mobileNavLayout
        )
    }
}
