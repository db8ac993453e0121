package app.filter

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.models.BaseModel
import search.filters.PriceCallback
import app.databinding.CellFilterPriceBinding as PriceRangeBinding

/**
 * Watches one price field of the filter list's price row ([field] 0 is "from", 1 is "to"). Each
 * edit cancels the row's pending apply and schedules a new one, so the typed range is applied once
 * typing pauses; the apply reads both fields when it runs.
 */
class PriceTextWatcher(
    private val holder: PriceRangeViewHolder,
    private val binding: PriceRangeBinding,
    private val filter: BaseModel.Filter,
    private val callback: PriceCallback,
    private val field: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        holder.handler.removeCallbacks(holder.pendingRunnable)
        holder.pendingRunnable = if (field == 0) {
            PriceApplyRunnable(holder, filter, binding, callback)
        } else {
            PriceCheckRunnable(holder, filter, binding, callback)
        }
        holder.handler.postDelayed(holder.pendingRunnable, APPLY_DELAY_MS)
    }

    private companion object {
        const val APPLY_DELAY_MS = 800L
    }
}
