package testing

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.filter.PriceRangeViewHolder
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import search.filters.FiltersAdapter

/**
 * Taps the price chip of [chips] (the second: the server offers the products' brands, then their
 * prices), picks the range below the middle price on its sheet and shows the results.
 */
fun FragmentActivity.showTheCheaperPriceRange(chips: RecyclerView) {
    runMainLooperUntil { chips.findViewHolderForAdapterPosition(1) != null }
    (chips.findViewHolderForAdapterPosition(1) as FiltersAdapter.ChipHolder).binding.filterButton.performClick()
    val ranges = {
        resumed<FiltersBottomSheetFragment>()?.binding?.filtersRecycler?.findViewHolderForAdapterPosition(0)
            ?.let { (it as PriceRangeViewHolder).binding.rgPriceFilters }
    }
    runMainLooperUntil { (ranges()?.childCount ?: 0) == 2 }
    ranges()!!.getChildAt(0).performClick()
    resumed<FiltersBottomSheetFragment>()!!.binding!!.buttonShowResult.performClick()
}
