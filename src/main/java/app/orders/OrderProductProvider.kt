/*
 * Lazy argument reader for OrderOptionDetailsSheetFragment: type 0 returns the "product"
 * parcelable, type 1 returns the "product_value" string, and any other type returns the fragment.
 */
package app.orders

import android.os.Build
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.models.OrderProduct

/** Lazy initializers for the option details sheet: the product, its value, or the fragment itself. */
class OrderProductProvider(private val fragment: OrderOptionDetailsSheetFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return if (type==0){
            // Gives null when arguments are missing. API 33 and later use the class-checked
            // lookup.
            fragment.arguments?.run {
                if (Build.VERSION.SDK_INT >= 33) {
                    getParcelable("product", OrderProduct::class.java)
                } else {
                    getParcelable<OrderProduct>("product")
                }
            }
        }else if (type==1) {
            // Null when either the arguments or the "product_value" string is absent.
            fragment.arguments?.getString("product_value")
        }
        else {
            fragment
        }
    }
}
