package testing

import android.graphics.Rect
import android.widget.CompoundButton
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
    // The chips' list scrolls sideways: the chip is brought whole into sight, as a user scrolls the chips to it.
    val chip = (chips.findViewHolderForAdapterPosition(1) as FiltersAdapter.ChipHolder).binding.filterButton
    chip.requestRectangleOnScreen(Rect(0, 0, chip.width, chip.height), true)
    runMainLooperUntil { Rect().let { chip.getGlobalVisibleRect(it) && it.width() == chip.width && it.height() == chip.height } }
    chip.touch()
    fun sheet() = resumed<FiltersBottomSheetFragment>()
    val ranges = {
        sheet()?.binding?.filtersRecycler?.findViewHolderForAdapterPosition(0)
            ?.let { (it as PriceRangeViewHolder).binding.rgPriceFilters }
    }
    runMainLooperUntil { (ranges()?.childCount ?: 0) == 2 }
    ranges()!!.getChildAt(0).touch(sheet()!!.dialog!!.window!!.decorView)
    runMainLooperUntil { (ranges()?.getChildAt(0) as? CompoundButton)?.isChecked == true }
    sheet()!!.run { binding!!.buttonShowResult.touch(dialog!!.window!!.decorView) }
}
