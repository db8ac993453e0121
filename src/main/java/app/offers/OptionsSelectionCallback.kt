/*
 * Turns a checkbox sheet's chosen values into one selection sent through dispatchSelection, always
 * as selected; null ids become 0.
 */
package app.offers

import com.elmerio.models.ProductOption
import app.product.options.CheckBoxOptionValue

class OptionsSelectionCallback(private val position: Int, private val adapter: ProductOptionsAdapter, private val option: ProductOption) :
    Function1<ArrayList<CheckBoxOptionValue>, Unit> {
    override fun invoke(optionsList: ArrayList<CheckBoxOptionValue>) {
        var text = ""
        val ids = arrayListOf<Long>()
        optionsList.forEach {
            ids.add(it.optionValue.id ?: 0)
            text += "${it.optionValue.name}, "
        }
        // Drops the trailing separator, so Red and Blue give "Red, Blue" and an empty list gives
        // empty text.
        text = text.removeSuffix(", ")
        adapter.dispatchSelection(option, position, ids, text, true)
    }
}
