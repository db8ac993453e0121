/*
 * Adapts ProductDetailsViewHolder's listeners to one untyped function, picking the listener by
 * kind and casting the argument to match, so a wrongly typed value throws.
 */
package app.details

import android.view.View

class CallbackForwarder(
    private val holder: ProductDetailsViewHolder,
    private val kind: Int
) : (Any?) -> Unit
{
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> holder.onViewClick?.invoke(value as View)
            1 -> holder.onOptionIdSelected?.invoke(value as String?)
            2 -> holder.onEditOptionsClick?.invoke()
            else -> holder.onToggle?.invoke(false)
        }
    }
}
