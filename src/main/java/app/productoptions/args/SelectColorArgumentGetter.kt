/*
 * Reads one value from a color selection sheet fragment, chosen by kind: 0 gives the hex_color
 * argument, 1 the fragment itself, any other kind the name argument, with null when arguments are
 * missing.
 */
package app.productoptions.args

import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment

class SelectColorArgumentGetter(private val fragment: SelectColorBottomSheetFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.arguments?.getString("hex_color")
            1 -> fragment
            else -> fragment.arguments?.getString("name")
        }
    }
}
