/*
 * Kind 0 returns the product_id argument, or 0 when arguments or the key are missing, and any
 * other kind returns the fragment.
 */
package app.callbacks

import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment

class QuickOrderArgsLambda(private val fragment: QuickOrderSheetFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.arguments?.getLong("product_id") ?: 0L
            else -> fragment
        }
    }
}
