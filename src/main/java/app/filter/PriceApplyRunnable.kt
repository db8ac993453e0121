/*
 * Runs the shared price-range check for one row as a Runnable. It reads the To and From fields
 * from the binding when run, not when it is built.
 */
package app.filter

import com.elmerio.models.BaseModel
import search.filters.PriceCallback
import app.databinding.CellFilterPriceBinding as PriceRangeBinding

// Applies the entered price range
class PriceApplyRunnable(
    private val holder: PriceRangeViewHolder,
    private val filter: BaseModel.Filter,
    private val binding: PriceRangeBinding,
    private val callback: PriceCallback
) : Runnable {
    override fun run() {
        // The To field comes before From, matching the order of applyPriceRange's parameters.
        PriceRangeViewHolder.applyPriceRange(holder, filter, binding.etPriceTo,binding.etPriceFrom, callback)
    }
}
