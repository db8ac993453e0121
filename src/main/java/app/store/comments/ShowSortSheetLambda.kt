/*
 * Opens the comments sort bottom sheet. Its title joins the sorting and comments-title language
 * words with a space, the fragment's current sortId is preselected, and a SortOptionSelectedLambda
 * handles the choice.
 */
package app.store.comments

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.views.arrangeSort.ArrangeSortView
import app.text.HashUtils
import app.util.BottomSheetLauncher

class ShowSortSheetLambda(
    private val fragment: AllCommentsSheetFragment,
    private val sortView: ArrangeSortView,
) : () -> Unit {

    override fun invoke() {
        // The options come from the fragment's sortOptions, and analytics events go to its
        // analyticsTracker.
        BottomSheetLauncher.showSortSheet(
            fragmentManager = fragment.childFragmentManager,
            sortOptions = fragment.sortOptions,
            title = HashUtils.join(
                sortView.languageWords.pages.categories["sorting"],
                " ",
                sortView.languageWords.blocks.comments["title"],
            ),
            selectedSort = fragment.sortId,
            analyticsEvents = fragment.analyticsTracker,
            onSortChanged = SortOptionSelectedLambda(fragment),
        )
    }
}
