/*
 * Swaps a single-choice option's value: adds the new value to inputValues, drops entries with the
 * old value's id, then sends the new id and name through the adapter's dispatchSelection.
 */
package app.offers

import com.elmerio.models.ProductOption

class OptionValueUpdater(private val position: Int, private val adapter: ProductOptionsAdapter, private val option: ProductOption) :
    Function3<ProductOption.OptionValue, ProductOption.OptionValue, Boolean, Unit> {
    override fun invoke(newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue, selected: Boolean) {
        option.inputValues?.add(newItem)
        option.inputValues?.removeAll { it.id == oldItem.id }
        adapter.dispatchSelection(option, position, newItem.id, newItem.name, selected)
    }
}
