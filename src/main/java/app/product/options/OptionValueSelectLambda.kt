/*
 * Applies a new selection in a SelectOptionView by moving the selected flag, rebuilding the title,
 * refreshing the list and notifying onItemClick.
 */
package app.product.options

import com.elmerio.models.ProductOption

class OptionValueSelectLambda(val view:SelectOptionView,val option: ProductOption) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {

    override fun invoke(optionValue: ProductOption.OptionValue, oldOptionValue: ProductOption.OptionValue) {
        // Exceptions are printed and swallowed, so steps before a failure stay applied and later
        // ones, such as onItemClick, are skipped.
        try {
            oldOptionValue.isSelected = false
            optionValue.isSelected = true
            optionValue.name
            view.titleView.text = SelectOptionView.buildTitle(option)
            view.valuesAdapter.notifyDataSetChanged()
            view.onItemClick?.invoke(optionValue, oldOptionValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
