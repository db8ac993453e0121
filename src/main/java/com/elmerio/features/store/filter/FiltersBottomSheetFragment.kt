/*
 * Bottom sheet that lists the filters passed in its arguments through a FiltersAdapter, lets the
 * user change their selections, and reports the outcome to the parent fragment manager. The
 * arguments decide the title and the list handed to the adapter in setupViews, and the adapter's
 * listener is attached in initAdapter. Show results sends the adapter's selected filters as a
 * fragment result. Reset clears every selection and then calls selectionHandler if one was set, or
 * sends a reset fragment result. Close only clears selections before dismissing.
 */
package com.elmerio.features.store.filter

import search.filters.FilterAdapter as FiltersAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModelSheetFragment
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.BaseModel.Filter
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import databinding.FiltersBottomSheetBinding
import app.util.DimensionUnit
import helpers.DrawableUtils
import app.util.FilterSelectionHandler
import app.util.ViewUtils
import javax.inject.Inject
import app.store.filters.FilterMergeLambda as FilterAdapterListener
import app.config.CurrencyRateManager
import app.store.filters.FilterSheetValuesLambda

@AndroidEntryPoint
class FiltersBottomSheetFragment(
    val viewModelOwner: BaseFragment<*, *>,
) : Hilt_FiltersBottomSheetFragment<FiltersBottomSheetBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyRateManager: CurrencyRateManager

    /** The currency store, under the name the sheet's merged lambdas read it by. */
    val currencyDataStore get() = currencyRateManager

    /**
     * Null when the sheet has no arguments or no list under FiltersKey; in that case setupViews
     * skips filling the adapter.
     */
    val selectedFilters: ArrayList<Filter>? by lazy {
        arguments?.getParcelableArrayList(FiltersKey)
    }

    val hasSelectedFilter: Boolean by lazy {
        arguments?.getBoolean(IsFilterKey) ?: false
    }

    val adapter = FiltersAdapter()
    var filterItems = arrayListOf<Filter>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FiltersBottomSheetBinding.inflate(inflater, container, false)

    override val viewModel: EmptyViewModel by viewModels()
    /**
     * Scoped to the viewModelOwner passed to the constructor, so the sheet and that fragment use
     * one shared FiltersSharedViewModel instance.
     */
    val sharedViewModel: FiltersSharedViewModel by viewModels({ viewModelOwner })

    override fun initAdapter() {
        super.initAdapter()
        adapter.listener = FilterAdapterListener(this)
    }

    /**
     * Stays null unless a caller assigns it; the reset button then falls back to sending a
     * fragment result.
     */
    var selectionHandler: FilterSelectionHandler? = null
    val selectedFilterKey by lazy {
        arguments?.getString(FilterKey) ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        setDefaultShowListener()
        binding?.apply {
            // With a preselected filter the title is the first selected filter's label, or empty
            // if the list or label is null; otherwise it is the localized filtering and results
            // words joined by a space.
            title.text = if (hasSelectedFilter) selectedFilters?.get(0)?.label ?: ""
            else "${languageWords.common.filters["filtering"]} ${languageWords.common.filters["results"]}"
            buttonShowResult.text =
                "${languageWords.common.elements["show"]} ${languageWords.common.filters["results"]}"
            buttonResetFilters.text = languageWords.pages.categories["filters_reset"]

            // Outlined reset button: 1dp stroke and text in the theme color, 8dp corners, white
            // fill.
            val drawable = DrawableUtils.createStrokeDrawable(
                strokeWidth = ViewUtils.dpToPx(1f),
                strockColor = ViewUtils.themeColor(),
                radius = ViewUtils.toPixels(8f, DimensionUnit.DP),
                fillColor = Color.WHITE,
            )

            buttonResetFilters.background = drawable
            buttonResetFilters.setTextColor(ViewUtils.themeColor())

            selectedFilters?.let {
                // The third argument is whatever FilterSheetValuesLambda built with 3 returns,
                // cast to String; the cast throws if it returns anything else.
                adapter.submitFilters(it, hasSelectedFilter, FilterSheetValuesLambda(this@FiltersBottomSheetFragment, 3)() as String, languageWords)
            }


            binding?.filtersRecycler?.let {
                it.adapter = adapter
                // DefaultItemAnimator runs its add and remove animations over 250 ms when filters
                // enter or leave the list.
                val animator = DefaultItemAnimator().apply {
                    addDuration = 250
                    removeDuration = 250
                }
                it.itemAnimator = animator
            }
        }
        binding?.apply {
            buttonResetFilters.setOnClickListener {
                // Dismisses before clearing, then reports the reset once: to selectionHandler when
                // set, otherwise as an empty FiltersByKeyResetFilters result.
                this@FiltersBottomSheetFragment.dismiss()

                deselectAllFilters()

                val current = selectionHandler
                if (current != null) {
                    current.resetFilters()
                } else {
                    parentFragmentManager.setFragmentResult(FiltersByKeyResetFilters, bundleOf())
                }
            }
            buttonShowResult.setOnClickListener {
                // The Intent only gathers extras; its bundle holds FiltersResultReload under
                // KEY_RESULT and the adapter's selected filters. It is sent as the
                // FiltersByKeyResult result before the sheet dismisses.
                Intent().also { intent ->
                    intent.putExtra(KEY_RESULT, FiltersResultReload)
                    intent.putParcelableArrayListExtra(FilterResultKey, adapter.getSelectedFilters())

                    parentFragmentManager.setFragmentResult(FiltersByKeyResult, intent.extras ?: bundleOf())
                }
                this@FiltersBottomSheetFragment.dismiss()
            }

            closeBtn.setOnClickListener {
                // Closing clears selections but sends no fragment result.
                deselectAllFilters()
                this@FiltersBottomSheetFragment.dismiss()
            }
        }
    }

    /**
     * Clears what is picked in every filter the sheet shows (value, key, rating and price).
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deselectAllFilters() {
        // Filter objects are changed in place, so any other holder of the same instances sees the
        // cleared values.
        adapter.displayedFilters.forEach {
            it.selectedValueKey = null
            it.selectedValue = null
            it.selectedRating = null
            it.selectedPrice = null
        }
        // A full refresh because every row may have changed.
        adapter.notifyDataSetChanged()
    }

}
