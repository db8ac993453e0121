/*
 * Creates the filter and sort bottom sheets, packs each one's inputs into its fragment arguments
 * under fixed keys, wires the caller's callback into it and shows it on the given FragmentManager.
 * The sort path also logs an analytics event before it hands the chosen option back.
 */
package app.util

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsTracker
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.models.ProductsCategory
import app.util.BundleUtils

object BottomSheetLauncher {

    fun showFilterSheet(
        fragmentManager: FragmentManager,
        filterList: ArrayList<*>,
        singleFilter: Boolean,
        categoryId: String?,
        viewModelOwner: BaseFragment<*, *>,
        onSingleFilter: (Any?) -> Unit
    ) {
        val bottomSheet = FiltersBottomSheetFragment(viewModelOwner).apply {
            arguments = BundleUtils.bundleOf(
                "filter_list" to filterList,
                "category_id" to categoryId,
                "single_filter" to singleFilter
            )
            // The handler gets both the caller's callback and the sheet itself, and selection
            // results reach onSingleFilter through it; categoryId in the arguments may be null.
            selectionHandler = FilterSelectionHandler(onSingleFilter, this)
        }
        // The tag is the sheet's class name, so the fragment manager can look the sheet up by it
        // later.
        bottomSheet.show(fragmentManager, "FiltersBottomSheetFragment")
    }

    fun showSortSheet(
        fragmentManager: FragmentManager,
        sortOptions: ArrayList<*>,
        title: String,
        selectedSort: String?,
        analyticsEvents: AnalyticsTracker,
        onSortChanged: (ProductsCategory.SortOption) -> Unit
    ) {
        val bottomSheet = SortingSheetFragment().apply {
            arguments = BundleUtils.bundleOf(
                "sort_options" to sortOptions,
                "selected_sort" to selectedSort,
                "title" to title
            )
            // Each selection first logs an event named after the option id, so id 3 gives
            // sort_by_3, with a fixed source string, and only then calls onSortChanged.
            onSortSelected = { sortOption: ProductsCategory.SortOption ->
                val sortType = sortOption.id.toString()
                analyticsEvents.firebaseAnalytics.logEvent(
                    "sort_by_$sortType",
                    Bundle().apply { putString("source", "منتجات التصنيف") }
                )
                onSortChanged(sortOption)
            }
        }
        bottomSheet.show(fragmentManager, "SortingSheetFragment")
    }
}
