/*
 * Returns a value taken from the fragment, chosen by kind: 0 reads the is_from_cart flag from its
 * arguments, 1 reads the consisted_products list, and any other kind returns the fragment itself.
 */
package app.callbacks

import android.os.Build
import android.os.Parcelable
import app.compat.consistedProducts
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment

class ProductGroupArgsLambda(private val fragment: ProductGroupSheetFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.arguments?.getBoolean("is_from_cart") as Boolean
            }
            1 -> {
                fragment.arguments?.let {
                    // API 33 and later use consistedProducts, while older releases use the untyped
                    // lookup.
                    if (Build.VERSION.SDK_INT >= 33) it.consistedProducts()
                    else it.getParcelableArrayList<Parcelable>("consisted_products")
                }
            }
            else -> fragment
        }
    }
}
