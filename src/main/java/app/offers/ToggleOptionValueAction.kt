/*
 * Flips one checkbox value's id in the adapter's shared selectedValueIds, adding it if absent and
 * removing it if present, then dispatches the whole list as selected; null ids count as 0.
 */
package app.offers

import com.elmerio.models.ProductOption

class ToggleOptionValueAction(private val position: Int, private val adapter: ProductOptionsAdapter, private val option: ProductOption) :
    Function2<ProductOption.OptionValue, Boolean, Unit> {
    override fun invoke(theOptionValue: ProductOption.OptionValue, checked: Boolean) {
        val ids = adapter.selectedValueIds
        if (ids.contains(theOptionValue.id ?: 0)) ids.remove(theOptionValue.id ?: 0)
        else ids.add(theOptionValue.id ?: 0)
        // The text ends up as just this value's name, e.g. Red.
        val text = "${theOptionValue.name}, ".removeSuffix(", ")
        adapter.dispatchSelection(option, position, ids, text, true)
    }
}
