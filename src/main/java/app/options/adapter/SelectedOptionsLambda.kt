/*
 * Applies a whole list of checkbox entries. For each entry it finds the option holding a value
 * with the same id and applies the entry through ProductOptionUtils.addOptionValue. It refreshes
 * the summary once after the loop, even for an empty list.
 */
package app.options.adapter

import app.product.options.CheckBoxOptionValue
import app.util.ProductOptionUtils
import kotlin.jvm.internal.Lambda

internal class SelectedOptionsLambda(
    private val owner: ProductOptionsAdapter,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val selectedOptions = p1 as ArrayList<CheckBoxOptionValue>
        for (selectedOption in selectedOptions) {
            val pos = owner.options.indexOfFirst { option ->
                option.values?.any {
                    it.id == selectedOption.optionValue.id
                } == true
            }
            // A null isChecked counts as not selected.
            val shouldSelect = selectedOption.isChecked == true
            ProductOptionUtils.addOptionValue(
                pos,
                owner,
                selectedOption.optionValue,
                owner.options,
                owner.serverOptions,
                shouldSelect
            )
        }
        owner.updateSummary()
        return Unit
    }
}
