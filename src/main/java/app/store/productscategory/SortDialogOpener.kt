/*
 * Opens the sort bottom sheet in the fragment's child fragment manager. The sheet lists the
 * fragment's sort options with the current default sort, and a selection goes to a
 * SortOptionSelectedHandler for the same fragment.
 */
package app.store.productscategory

import app.text.HashUtils
import app.util.BottomSheetLauncher
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.views.arrangeSort.ArrangeSortView

class SortDialogOpener(
    private val fragment: ProductsCategoryFragment,
    private val sortView: ArrangeSortView
) : () -> Unit {

    override fun invoke() {
        BottomSheetLauncher.showSortSheet(
            fragment.childFragmentManager,
            fragment.sortOptions,
            HashUtils.join(
                sortView.languageWords.pages.categories["sorting"],
                " ",
                sortView.languageWords.pages.rating["products"]
            ),
            fragment.defaultSort,
            fragment.analyticsEvents,
            SortOptionSelectedHandler(fragment)
        )
    }
}
