/*
 * Click action for a product option that forwards the option's id and name to the group holder's
 * selection callback; both tag values take the same path.
 */
package app.store.productoptions

import android.view.View
import com.elmerio.models.ProductOption
import purchase.DispatchLambda

class OptionClickAction(
    val owner: OptionGroupViewHolder,
    val option: ProductOption,
    val tag: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (tag != 0) {
            val g: DispatchLambda? = owner.onOptionSelected
            if (g != null) {
                val dateProductId = option.dateProductId
                val l = dateProductId
                val name = option.name
                // A missing dateProductId is sent as 0 and a missing name as an empty string, so
                // the callback never receives null; with no callback set, the click is ignored.
                g.invoke(l ?: 0L, name ?: "")
            }
        } else {
            val g: DispatchLambda? = owner.onOptionSelected
            if (g != null) {
                val dateProductId = option.dateProductId
                val l = dateProductId
                val name = option.name
                g.invoke(l ?: 0L, name ?: "")
            }
        }
    }
}
