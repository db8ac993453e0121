/*
 * Handles clicks in the option selection sheet: kind 0 closes it, any other kind confirms the
 * choice. When multiSelect is set, the value that SelectOptionValueHandler stored in valueItem
 * becomes the selection and is passed with the previous value to dataSource. Otherwise each entry
 * recorded in items sets its value's isSelected from isChecked, is wrapped in a
 * CheckBoxOptionValue and appended to selectedItems, which then goes to listener.
 */
package app.productoptions.args

import android.view.View
import app.product.options.CheckBoxOptionValue
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment

class SelectOptionClickListener(private val fragment: SelectOptionBottomSheetFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Allowing state loss lets the sheet close even after its state has been saved.
            0 -> fragment.dismissAllowingStateLoss()
            else -> {
                val selectOptionBottomSheetFragment = fragment
                if (selectOptionBottomSheetFragment.multiSelect) {
                    // Single choice: move the selection to the value picked last
                    val value = selectOptionBottomSheetFragment.valueItem ?: return
                    // Nothing happens until a value has been picked, since both valueItem and its
                    // newItem must be set.
                    val newItem = value.newItem ?: return
                    selectOptionBottomSheetFragment.oldItem.isSelected = false
                    newItem.isSelected = true
                    // Keeping the new value as oldItem lets the next confirm clear it in turn.
                    selectOptionBottomSheetFragment.oldItem = newItem
                    val dataSource = selectOptionBottomSheetFragment.dataSource
                    if (dataSource != null) {
                        // SelectOptionValueHandler builds valueItem with a non-null previous
                        // value, which this assertion relies on.
                        val oldItem = value.oldItem!!
                        dataSource.invoke(newItem, oldItem)
                    }
                    // Returning here keeps listener from firing in this mode.
                    return
                }
                if (!selectOptionBottomSheetFragment.items.isEmpty()) {
                    val arrayList = selectOptionBottomSheetFragment.selectedItems
                    for (selectedOption in selectOptionBottomSheetFragment.items) {
                        val newItem2 = selectedOption.newItem
                        if (newItem2 != null) {
                            newItem2.isSelected = selectedOption.isChecked
                            arrayList.add(CheckBoxOptionValue(newItem2, selectedOption.isChecked))
                        }
                    }
                }
                // listener is called even when items is empty, with selectedItems as it stands.
                selectOptionBottomSheetFragment.listener?.invoke(selectOptionBottomSheetFragment.selectedItems)
            }
        }
    }
}
