package app.product.options

import app.util.ElmerioUtils
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.LanguageWords

/**
 * Applies the checked states returned by the selection sheet to the holder's option values,
 * forwards them, refreshes the selected-values label and dismisses the sheet.
 */
internal class SheetSelectionApplier(
    private val holder: MultiOptionViewHolder,
    private val languageWords: LanguageWords,
    private val fragment: SelectOptionBottomSheetFragment
) : (ArrayList<CheckBoxOptionValue>) -> Unit {
    override fun invoke(selectedList: ArrayList<CheckBoxOptionValue>) {
        for (snapshot in selectedList) {
            // Snapshots are matched to the holder's values by id; a snapshot whose id is not among
            // them is skipped, never added.
            val matchedValue = holder.getOptionValues().firstOrNull {
                it.id == snapshot.optionValue.id
            } ?: continue
            // A null isChecked counts as unchecked.
            matchedValue.isSelected = snapshot.isChecked == true
        }
        holder.onSheetApplied?.invoke(selectedList)
        holder.binding.tvSelectOptionName.setText(
            ElmerioUtils.getSelectedOptionsText(
                ArrayList(holder.getOptionValues().filter { it.isSelected }),
                languageWords
            )
        )
        // Allowing state loss lets the sheet close even after the host has saved its state.
        fragment.dismissAllowingStateLoss()
    }
}
