/*
 * Maps an index to a value for the order-options sheet: 0 gives the option list, 1 the already
 * selected options, 2 the fragment, and any other index the user's currency symbol.
 */
package app.ui.uploadimages

import android.os.Build
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

// Order options: option list, selected options, the fragment and the currency.
class OrderOptionsArgumentLambda(
    private val index: Int,
    private val fragment: OrderOptionsSheetFragment,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        // Null when the sheet has no arguments or no list under this key.
        0 -> fragment.arguments?.let {
            // The typed getParcelableArrayList overload exists only from API 33, so older versions
            // use the untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("order_options", ProductOption::class.java)
            } else {
                it.getParcelableArrayList<ProductOption>("order_options")
            }
        }
        // Unlike index 0, a missing list becomes an empty ArrayList, so callers always get a list
        // here.
        1 -> fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableArrayList("selected_order_options", SelectedOption::class.java)
            } else {
                it.getParcelableArrayList<SelectedOption>("selected_order_options")
            }
        } ?: ArrayList<SelectedOption>()
        2 -> fragment
        else -> fragment.dataSource.userCurrencySymbol
    }
}
