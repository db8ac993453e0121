/*
 * Handles a change of selected image option. It moves the selection flags within the shared
 * options list by id, then refills and redraws the adapter from that list, then scrolls to the new
 * choice.
 */
package productdetails

import app.options.adapter.ImageOptionAdapter
import com.elmerio.models.ProductOption
import bindings.ToolbarProductDetailsBinding as ProductDetailsHeaderBinding

internal class OptionSelectionAction(
    private val options: ArrayList<ProductOption.OptionValue>,
    private val adapter: ImageOptionAdapter,
    private val binding: ProductDetailsHeaderBinding,
) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(
        newItem: ProductOption.OptionValue,
        oldItem: ProductOption.OptionValue,
    ) {
        // An id that is absent from the list is skipped without error.
        options.firstOrNull { it.id == newItem.id }?.isSelected = true
        options.firstOrNull { it.id == oldItem.id }?.isSelected = false

        adapter.clickable = false
        adapter.selectable = true
        // The adapter's items are replaced wholesale, and notifyDataSetChanged then redraws every
        // row.
        adapter.items.clear()
        adapter.items.addAll(options)
        adapter.notifyDataSetChanged()
        // Scrolls to the selected option's index, or to 0 when it is not in the list.
        binding.optionsList.scrollToPosition(options.indexOfFirst { it.id == newItem.id }.coerceAtLeast(0))
    }
}
