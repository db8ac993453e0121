/*
 * Reads one value from an option selection sheet, chosen by kind: 0, 1 and 2 give the
 * product-details, order-option and radio-type flags, 3 the fragment, any other kind the currency.
 */
package app.productoptions.args

import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment

class SelectOptionArgumentGetter(private val fragment: SelectOptionBottomSheetFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // With no arguments the three flags fall back to true, false and true; a bundle that
            // lacks the key gives false from getBoolean.
            0 -> fragment.arguments?.getBoolean("arg_is_product_details") ?: true
            1 -> fragment.arguments?.getBoolean("arg_is_order_option") ?: false
            2 -> fragment.arguments?.getBoolean("arg_is_radio_type") ?: true
            3 -> fragment
            else -> fragment.helper.state.currency.value as String
        }
    }
}
