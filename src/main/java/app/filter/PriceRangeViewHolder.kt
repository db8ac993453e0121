/*
 * Row holder for a price-range filter cell; its companion function turns the typed bounds into the
 * filter's selected price. applyPriceRange reads both fields trimmed and does nothing unless both
 * hold text. It puts the fields in order when From exceeds To, marks the filter as manually
 * priced, stores the range and calls the callback with null. The holder keeps a main-thread
 * Handler and a replaceable pendingRunnable for work posted from the row.
 */
package app.filter

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFilterPriceBinding as PriceRangeBinding
import startup.TaskRunnable
import app.util.setCustomIconText
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioEditText
import search.filters.PriceCallback

class PriceRangeViewHolder (val binding: PriceRangeBinding):RecyclerView.ViewHolder(binding.root) {
    /**
     * Bound to the main looper, so posted runnables run on the UI thread, where they can touch the
     * fields.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Starts as TaskRunnable(2); it is a var, so callers can swap in the runnable they post.
     */
    var pendingRunnable: Runnable = TaskRunnable(2)
    private var query = ""
    var languageWords: LanguageWords = LanguageWords()
    /** The currency shown beside the prices of the preset ranges. */
    var userCurrency: String = ""


    companion object {
        /**
         * Precondition: both fields must hold integer text, because non-numeric input makes toInt
         * throw NumberFormatException.
         */
        fun applyPriceRange(
            viewHolder: PriceRangeViewHolder,
            filter: BaseModel.Filter,
            etTo: ElmerioEditText,
            etFrom: ElmerioEditText,
            callback: PriceCallback
        ) {
            val priceTo = etTo.text.toString().trim()
            val priceFrom = etFrom.text.toString().trim()

            // If either field is empty after trimming, the filter is left unchanged and no
            // callback is made.
            if (priceTo.isNotEmpty() && priceFrom.isNotEmpty()) {
                // Example: From 500 and To 100 gives 500 > 100, so the fields become From 100 and
                // To 500.
                if (
                    etFrom.text.toString().isNotEmpty() && etTo.text.toString().isNotEmpty() && priceFrom.toInt() > priceTo.toInt()
                ) {
                    // Swap the values; the range is read from the fields after it
                    val temp = etFrom.text.toString()
                    etFrom.setText(etTo.text.toString())
                    etFrom.setCustomIconText( etFrom.context)
                    etTo.setText(temp)
                    etTo.setCustomIconText( etTo.context)
                }

                filter.manualPrice = true
                // The pair holds From as an Int and To as the trimmed string, for example (100,
                // "500").
                filter.selectedPrice = Pair(etFrom.text.toString().trim().toInt(), etTo.text.toString().trim())

                // Called only after manualPrice and selectedPrice are set, so the callback runs
                // with the new range already on the filter.
                callback.invoke(null)
            }
        }
    }

}
