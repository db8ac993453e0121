/*
 * Reads one value for the loyalty bottom sheet, chosen by kind: 0 gives the cart_items parcelable
 * list, 1 the no_of_products count, 2 the total_amount, 3 the fragment itself, and any other kind
 * the current currency value. The argument reads yield null when the sheet has no arguments
 * bundle.
 */
package app.lambdas2

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment

class SheetArgumentsProvider(@JvmField val fragment: LoyaltyProgramSheetFragment, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 0 && kind != 1) {
            if (kind != 2) {
                return if (kind != 3) {
                    val currencyDataStore = fragment.currencyDataStore
                    val value = currencyDataStore.state.currency.value
                    value
                } else {
                    fragment
                }
            }
            val obj = fragment.getArguments()
            // A missing key still yields 0.0 or 0, because Bundle getters default to zero, so null
            // here means only that the bundle itself is absent.
            return obj?.getDouble("total_amount")
        }
        if (kind != 0) {
            val obj = fragment.getArguments()
            return obj?.getInt("no_of_products")
        }
        val arguments = fragment.getArguments()
        return if (arguments != null) {
            // On API 33 and above the list is read through the typed getter instead of the untyped one.
            if (Build.VERSION.SDK_INT >= 33) arguments.getParcelableArrayList("cart_items", Parcelable::class.java) else arguments.getParcelableArrayList<Parcelable>("cart_items")
        } else {
            null
        }
    }
}
