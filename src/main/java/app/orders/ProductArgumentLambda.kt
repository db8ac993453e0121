/*
 * Supplies inputs for the product options sheet. Case 0 reads the OrderProduct stored under
 * "product" in the fragment's arguments, and any other case returns the fragment itself.
 */
package app.orders

import android.os.Build
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.models.OrderProduct

class ProductArgumentLambda(val fragment: OrderProductOptionsSheetFragment, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val arguments = fragment.arguments
                if (arguments != null) {
                    // The class-typed getParcelable exists from API 33; older versions use the
                    // untyped form. The result is null when the key is absent.
                    if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable("product", OrderProduct::class.java)
                    else arguments.getParcelable<OrderProduct>("product")
                } else null
            }
            else -> fragment
        }
    }
}
