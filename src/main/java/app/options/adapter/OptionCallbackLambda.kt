/*
 * Three-argument callback that forwards its arguments to one of two listeners on owner: kind 0
 * goes to onSelectionChanged, and every other kind goes to onValueChanged.
 */
package app.options.adapter

import kotlin.jvm.internal.Lambda

internal class OptionCallbackLambda(
    private val owner: ProductOptionsAdapter,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val selected = p1 as Boolean?
                val id = p2 as Long?
                val count = p3 as Int?
                owner.onSelectionChanged?.let {
                    it.invoke(selected, id, count)
                    Unit
                }
            }
            else -> {
                val id = p1 as Long?
                val value = p2 as String?
                val checked = p3 as Boolean
                owner.onValueChanged?.invoke(id, value, checked)
                Unit
            }
        }
    }
}
