/*
 * Has the same body as PriceApplyRunnable: when run, it passes this row's To and From fields to
 * applyPriceRange, which acts only once both fields hold text.
 */
package app.filter

import com.elmerio.models.BaseModel
import search.filters.PriceCallback
import app.databinding.CellFilterPriceBinding as PriceRangeBinding

class PriceCheckRunnable(
    private val holder: PriceRangeViewHolder,
    private val filter: BaseModel.Filter,
    private val binding: PriceRangeBinding,
    private val callback: PriceCallback
) : Runnable {
    override fun run() {
        PriceRangeViewHolder.applyPriceRange(holder, filter, binding.etPriceTo,binding.etPriceFrom, callback)
    }
}
