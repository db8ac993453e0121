/*
 * Clears a price filter: it applies the given value at index 0 through the price callback, then
 * empties both price fields of the row.
 */
package app.filter

import app.util.FilterUtils
import com.elmerio.models.BaseModel
import search.filters.PriceCallback

class ClearPriceFilterAction(
    private val filter: BaseModel.Filter,
    private val value: BaseModel.Filter.Values,
    private val callback: PriceCallback,
    private val viewHolder: PriceRangeViewHolder
) : () -> Unit {
    override fun invoke() {
        FilterUtils.applyFilter(filter, value, 0, callback)
        // The fields are emptied only after the callback has run.
        viewHolder.binding.apply {
            etPriceTo.setText("")
            etPriceFrom.setText("")
        }
    }
}
