package sheets

import android.os.Build
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.models.OrderProduct

/**
 * Reads the order product that the options sheet shows from its arguments ("product", as the
 * order details screen passes it). Kind 0 is the order product options sheet.
 */
class OptionsSheetInitializer(
    private val fragment: OrderProductOptionsSheetFragment,
    private val kind: Int,
) : () -> OrderProduct? {
    override fun invoke(): OrderProduct? {
        val arguments = fragment.arguments ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("product", OrderProduct::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("product")
        }
    }
}
