/*
 * Shows a filter toggle button with a selected-count badge above a collapsible list of filter
 * chips drawn by FiltersAdapter. The view keeps two lists: filters, the full set given through
 * setFilters and passed back on clicks, and adapter.items, which holds what the chips show and is
 * replaced by setFilteredProducts. updateFilters marks entries of filters by label and then pushes
 * filters into the adapter, so setFilters must come first for it to match anything. Clicks leave
 * through onFiltersClick and onFilterClick, and each item change reruns onItemsChanged to restyle
 * the button and badge.
 */
package com.elmerio.views

import search.filters.FiltersAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.elmerio.R
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import bindings.ViewFiltersBinding as RecyclerPanelBinding
import app.decoration.SpacingItemDecoration
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ElmerioUtils as UiExtensions
import app.util.ViewUtils
import app.util.dp
import app.util.toPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FiltersView(context: Context, attrs: AttributeSet?) : Hilt_FiltersView(context, attrs, 5) {
    @Inject
    lateinit var languageWords: LanguageWords
    val binding = RecyclerPanelBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = FiltersAdapter()
    /**
     * The full filter set: setFilters replaces it, and updateFilters only changes the selections
     * inside it.
     */
    internal var filters = ArrayList<BaseModel.Filter>()
    /**
     * Used while any chip is selected: a 1dp primary stroke over a primary fill passed through
     * lightenColor with 0.9, with 50dp corners.
     */
    private val selectedBackground =
        DrawableFactory.createDrawable(
            1f.dp,
            ViewUtils.primaryColor(),
            50f.toPx(DimensionUnit.DP),
            UiExtensions.lightenColor(0.9f, ViewUtils.primaryColor())
        )
    private val unselectedBackground =
        DrawableFactory.createDrawable(
            color = context.getColor(R.color.white_shade_dx),
            cornerRadius = 50f.toPx(DimensionUnit.DP)
        )

    init {
        // Stable ids are turned on before binding.list takes the adapter below, since RecyclerView
        // refuses this change once the adapter is observed.
        adapter.setHasStableIds(true)
        binding.filtersContainer.visibility = GONE
        // If the "filter" key is missing, the title is left null.
        binding.actionText.title = (languageWords.common.filters as HashMap<String, String>)["filter"]
        binding.actionText.icon = "\uec9d"
        binding.actionText.setOnClickListener {
            // Hands over the whole filters list, selected or not.
            onFiltersClick?.invoke(filters)
        }
        val sectionTitleBackgroundDrawable =
            DrawableFactory.createDrawable(
                color = ViewUtils.primaryColor(),
                cornerRadius = 50f.toPx(DimensionUnit.DP)
            )
        binding.filterCountBadge.background = sectionTitleBackgroundDrawable
        // Sends a new list of the selected entries of filters, not of the chips, together with the
        // clicked chip.
        adapter.onItemClick = { filter, position ->
            val models = ArrayList<BaseModel.Filter>()
            models.addAll(filters.filter { it.selected })
            onFilterClick?.invoke(models, filter)
        }
        // Restyles from the chips' selection. With 2 selected, the badge reads "2" and the button
        // turns primary. With 0, the badge hides and the text and icon fall back to blackDark.
        adapter.onItemsChanged = {
            val filtersCount = adapter.items.count { it.selected }
            binding.actionText.titleColor =
                if (filtersCount > 0) ViewUtils.primaryColor() else context.getColor(R.color.blackDark)
            binding.actionText.iconColor =
                if (filtersCount > 0) ViewUtils.primaryColor() else context.getColor(R.color.blackDark)
            binding.actionText.background = if (filtersCount > 0) selectedBackground else unselectedBackground
            binding.filterCountBadge.text = "$filtersCount"
            binding.filterCountBadge.visibility = if (filtersCount > 0) VISIBLE else GONE
        }

        binding.list.adapter = adapter
        binding.list.addItemDecoration(SpacingItemDecoration(9f.dp))

    }

    internal var onFilterClick: ((ArrayList<BaseModel.Filter>, BaseModel.Filter) -> Unit)? = null
    internal var onFiltersClick: ((ArrayList<BaseModel.Filter>) -> Unit)? = null

    fun setFilters(filters: ArrayList<BaseModel.Filter>) {
        // Edits the caller's list in place, giving its Category entry the localized "categories"
        // label, then keeps that same list rather than a copy.
        filters.find { it.key == BaseModel.Filter.FilterKey.Category }?.label =
            (languageWords.pages.blogCategories as HashMap<String, String>)["categories"]
        this.filters = filters
    }

    fun setFilteredProducts(filters: ArrayList<BaseModel.Filter>) {
        adapter.items.clear()
        adapter.items.addAll(filters)
        adapter.notifyDataSetChanged()
        // Called by hand so the button and badge follow the new chips.
        adapter.onItemsChanged?.invoke()

    }

    fun setFiltersVisible(expand: Boolean) {
        binding.filtersContainer.visibility = if (expand) VISIBLE else GONE
    }

    /**
     * First styles the button from filtersApplied and filtersCount. When filters is non-null, it
     * clears every selection in this.filters, sets the entries matching by label to
     * filtersSelected, and shows this.filters. That reruns onItemsChanged, which overrides the
     * first styling with the selected count. For example, with filtersApplied true, filtersCount 5
     * and two labels matched with filtersSelected true, the badge ends at "2".
     */
    fun updateFilters(
        filters: ArrayList<BaseModel.Filter>?,
        filtersApplied: Boolean,
        filtersSelected: Boolean,
        filtersCount: Int
    ) {
        binding.filterCountBadge.text = filtersCount.toString()
        binding.filterCountBadge.visibility = if (filtersApplied) VISIBLE else GONE
        binding.actionText.titleColor =
            if (filtersApplied) ViewUtils.primaryColor() else binding.actionText.context.getColor(R.color.blackDark)
        binding.actionText.iconColor =
            if (filtersApplied) ViewUtils.primaryColor() else binding.actionText.context.getColor(R.color.blackDark)
        binding.actionText.background = if (filtersApplied) selectedBackground else unselectedBackground
        filters?.let {
            this.filters.forEach { it.selected = false }
            it.forEach { new ->
                val item = this.filters.find { old -> old.label == new.label }
                item?.selected = filtersSelected
            }
            setFilteredProducts(filters = this.filters)
        }
    }

    /** Runs the restyle of onItemsChanged again, for the chips as they are. */
    fun triggerFilterChangeCallbacks() {
        adapter.onItemsChanged?.invoke()
    }

    /** updateFilters, under the name that the search screen calls. */
    fun updateSelectedFilters(
        filters: ArrayList<BaseModel.Filter>?,
        filtersApplied: Boolean,
        filtersSelected: Boolean,
        filtersCount: Int
    ) = updateFilters(filters, filtersApplied, filtersSelected, filtersCount)

}
