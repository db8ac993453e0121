package com.elmerio.views.arrangeSort

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.databinding.ArrangeSortViewBinding
import app.store.viewholders.BaseCustomView
import app.util.primaryColor
import app.util.setClickHandler
import com.elmerio.R
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArrangeSortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Hilt_ArrangeSortView(context, attrs, 8) {

    val binding: ArrangeSortViewBinding

    @Inject
    lateinit var languageWords :LanguageWords
    /**
     * languageWords is read below, so it must already be injected before this block runs; reading
     * an uninjected lateinit throws.
     */
    init {
        binding = ArrangeSortViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvSorting.text=languageWords.pages.categories["sorting"]
        binding.tvSorting.setTextColor(primaryColor())
        binding.ivSortIcon.setImageResource(R.drawable.ic_sorting)
        binding.ivSortIcon.setColorFilter(primaryColor(), PorterDuff.Mode.SRC_IN)

        val icons: ArrayList<Int> = arrayListOf(
            R.drawable.ic_grid_view,
            R.drawable.ic_list_view
        )
        // The list index becomes the tab position: 0 is grid and 1 is list, as used by selectTab
        // and the tab click callback.
        binding.slaTabs.setImageIds(icons)
    }

    // Hides the sorting view when isHidden is true
    fun setSortingVisible(isHidden : Boolean){
        binding.sortingView.isVisible = !isHidden
    }
    fun setOnSortingClick(onClick: () -> Unit) {
        binding.sortingView.setClickHandler { onClick() }
    }

    /**
     * This also fires on programmatic selectTab calls, not only on taps.
     */
    fun setOnTabItemClick(tabItem: (position : Int) -> Unit){
        binding.slaTabs.argTabItemClick = { tabItem(it) }
    }

    fun selectTab(position: Int){
        binding.slaTabs.selectTab(position)
    }

    /*
     * The setters below under the names that the product list screens call them by.
     */
    fun setSortHidden(isHidden: Boolean) = setSortingVisible(isHidden)

    fun setOnSortClick(onClick: () -> Unit) = setOnSortingClick(onClick)

    /** The tab position, 0 for grid and 1 for list. */
    fun setOnSortSelected(tabItem: (position: Int) -> Unit) = setOnTabItemClick(tabItem)

    /** True when the list tab (position 1) is picked, false for the grid. */
    fun setOnLayoutChangeListener(onChange: (isListLayout: Boolean) -> Unit) =
        setOnTabItemClick { onChange(it == 1) }

    /** Shows or hides the grid/list tabs. */
    fun showTabs(show: Boolean) {
        binding.slaTabs.isVisible = show
    }
}
