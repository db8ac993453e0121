/*
 * Index 0 gives the success message from the sheet's arguments, or an empty string when arguments
 * or key are missing; other indexes give the fragment.
 */
package app.ui.uploadimages

import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment

// Special-price success sheet: message argument.
class SpecialPriceMessageArgumentLambda(
    private val index: Int,
    private val fragment: SpecialPriceSuccessSheetFragment,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> fragment.arguments?.getString("message") ?: ""
        else -> fragment
    }
}
