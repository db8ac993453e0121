package app.callbacks

import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment

/**
 * Supplies the installment name or product id argument of the installments sheet, or the sheet itself.
 */
class InstallmentsArgsLambda(private val fragment: InstallmentsBottomSheetFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // A missing key gives an empty name, but missing arguments give null.
        0 -> fragment.arguments?.getString("installment_name", "")
        // getLong returns 0 when the key is absent; the result is null only when there are no
        // arguments.
        1 -> fragment.arguments?.getLong("product_id")
        else -> fragment
    }
}
