/*
 * Reacts to a value tapped in the option selection sheet, given the new and previous value. Both
 * branches enable the action button, update isSelected on the entry of optionValues with the same
 * id, and refresh the adapter. Without multiSelect the tapped value is toggled and items keeps a
 * toggling record of it. With multiSelect every other value is cleared and the pick is stored in
 * valueItem, which SelectOptionClickListener applies on confirm.
 */
package app.productoptions.args

import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption
import app.databinding.SheetFragmentSelectOptionBinding as SelectOptionBottomSheetView

class SelectOptionValueHandler(private val fragment: SelectOptionBottomSheetFragment) : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {

    override fun invoke(newItem: ProductOption.OptionValue, oldItem: ProductOption.OptionValue) {
        val selectOptionBottomSheetFragment = fragment
        val isMultiSelect = selectOptionBottomSheetFragment.multiSelect
        val selectOptionBottomSheetAdapter = selectOptionBottomSheetFragment.adapter
        if (!isMultiSelect) {
            val selectOptionBottomSheetView = selectOptionBottomSheetFragment.binding as SelectOptionBottomSheetView?
            selectOptionBottomSheetView?.actionButton?.setEnabledState(true)
            // Matching is by id, so newItem need not be the same object as the list entry; with no
            // match nothing is toggled and a null value is recorded.
            val optionValue = selectOptionBottomSheetFragment.optionValues?.firstOrNull { it.id == newItem.id }
            if (optionValue != null) {
                optionValue.isSelected = !optionValue.isSelected
            }
            selectOptionBottomSheetAdapter.notifyDataSetChanged()
            // isChecked reflects the state after the toggle, e.g. a value tapped while unselected
            // is recorded as checked.
            val selectedOption = SelectedOption(optionValue, isChecked = optionValue != null && optionValue.isSelected)
            val items = selectOptionBottomSheetFragment.items
            // A value that is already recorded is removed again, otherwise it is added
            if (items.firstOrNull { it.newItem?.id == selectedOption.newItem?.id } == null) {
                items.add(selectedOption)
            } else {
                // Tapping the same id twice removes its entry, so items ends up holding only ids
                // tapped an odd number of times.
                val predicate = SameOptionIdPredicate(selectedOption)
                items.removeIf { predicate(it) }
            }
        } else {
            val selectOptionBottomSheetView = selectOptionBottomSheetFragment.binding as SelectOptionBottomSheetView?
            selectOptionBottomSheetView?.actionButton?.setEnabledState(true)
            val optionValue = selectOptionBottomSheetFragment.optionValues?.firstOrNull { it.id == newItem.id }
            // Clearing every value before marking the match leaves at most one value selected.
            selectOptionBottomSheetFragment.optionValues?.forEach { it.isSelected = false }
            if (optionValue != null) {
                optionValue.isSelected = true
            }
            selectOptionBottomSheetAdapter.notifyDataSetChanged()
            // valueItem is replaced on each tap, so only the last pick is applied; oldItem is kept
            // for dataSource.
            selectOptionBottomSheetFragment.valueItem = SelectedOption(optionValue, oldItem)
        }
    }
}
