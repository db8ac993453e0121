/*
 * Routes one callback slot back to the owner view holder. The scenario index, fixed at
 * construction, picks which owner callback or options-view call receives the untyped argument, and
 * that branch casts the argument to the type it expects.
 */
package app.details

import android.view.View
import com.elmerio.models.ProductDetails

class OptionsClickLambda(
    val owner: ProductDetailsViewHolder2,
    val scenarioIndex: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (scenarioIndex) {
            0 -> owner.viewClickCallback?.invoke(arg as View)
            1 -> owner.binding.optionsView.setProductQuantity((arg as Number).toInt())
            // The cached selection is cleared before it is refilled, so it ends up matching the
            // options view's current list with no earlier entries left over.
            2 -> (arg as ProductDetails).cachedSelectedOptions.apply {
                clear()
                addAll(owner.binding.optionsView.selectedOptionsList)
            }
            3 -> (arg as Long?)?.let { owner.binding.optionsView.clearOptionImages(it) }
            4 -> owner.locationCallback?.invoke()
            5 -> {
                val id = arg as String
                owner.uploadImageCallback?.invoke(id)
            }
            6 -> owner.cartCallback?.invoke()
            7 -> owner.cartCallback?.invoke()
            8 -> owner.installmentCallback?.invoke()
            else -> owner.dateCallback?.invoke(false)
        }
    }
}
