/*
 * Index 0 gives the booking URL and index 1 the title; any other index gives the fragment.
 */
package app.ui.uploadimages

import com.elmerio.features.store.cart.subControllers.DateWebViewSheetFragment

// Date web view: booking URL and title arguments.
class DateWebViewArgumentLambda(
    private val index: Int,
    private val fragment: DateWebViewSheetFragment,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        // The default only covers a missing key, so null arguments still give null.
        0 -> fragment.arguments?.getString("booking_url", "")
        1 -> fragment.arguments?.getString("title", "")
        else -> fragment
    }
}
