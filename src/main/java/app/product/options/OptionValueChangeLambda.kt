/*
 * Applies a new selection in a CheckBoxOptionView: it moves the selected flag, rebuilds the title,
 * refreshes every row and finally notifies onItemClick.
 */
package app.product.options

import com.elmerio.models.ProductOption

class OptionValueChangeLambda(val view:CheckBoxOptionView,val option : ProductOption) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(optionValue: ProductOption.OptionValue, oldOptionValue: ProductOption.OptionValue) {

            // Because the flag is cleared before it is set, passing the same value as both
            // arguments leaves it selected.
            oldOptionValue.isSelected = false
            optionValue.isSelected = true
            optionValue.name
            view.titleView.text = CheckBoxOptionView.buildTitle(option)
            view.valuesAdapter.notifyDataSetChanged()
            view.onItemClick?.invoke(optionValue, oldOptionValue)
    }
}
