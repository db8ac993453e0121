package app.product.options

import com.elmerio.models.ProductOption

/**
 * Click handler for an [OptionGroupView] value: moves the selection to the tapped value,
 * refreshes the title and the list, and forwards the click.
 */
internal class OptionGroupItemClickHandler(
    private val view: OptionGroupView,
    private val option: ProductOption
) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(
        newItem: ProductOption.OptionValue,
        oldItem: ProductOption.OptionValue
    ) {
        try {
            // Old is cleared before new is set, so re-tapping the selected value (the same object)
            // leaves it selected.
            oldItem.isSelected = false
            newItem.isSelected = true
            newItem.name
            view.titleView.text = OptionGroupView.buildTitleText(option)
            view.adapter.notifyDataSetChanged()
            view.onItemClick?.invoke(newItem, oldItem)
        } catch (e: Exception) {
            // Any exception is printed and swallowed; onItemClick is not reached if an earlier
            // step threw.
            e.printStackTrace()
        }
    }
}
