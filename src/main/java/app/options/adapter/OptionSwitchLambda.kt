/*
 * One-argument callback. Kind 0 stores a new quantity and refreshes the summary. Kind 1 forwards
 * any id to onDataChanged, and the other kinds forward only non-null ids.
 */
package app.options.adapter

import kotlin.jvm.internal.Lambda

internal class OptionSwitchLambda(
    private val owner: ProductOptionsAdapter,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // toInt truncates toward zero, so 2.7 becomes 2. The quantity is stored before
                // updateSummary so the summary sees the new value.
                owner.product.selectedProductQuantity = (p1 as Number).toInt()
                owner.updateSummary()
            }

            1 -> {
                // A null id is passed on here too.
                val it = p1 as Long?
                owner.onDataChanged?.invoke(it)
            }
            2 -> {
                val it = p1 as Long?
                if (it != null) {
                    owner.onDataChanged?.invoke(it)
                }
            }

            else -> {
                val it = p1 as Long?
                if (it != null) {
                    owner.onDataChanged?.invoke(it)
                }
            }
        }
        return Unit
    }
}
