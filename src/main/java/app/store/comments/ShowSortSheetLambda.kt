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
        // The title joins the "sorting" and comments "title" words with a space. The current
        // sortId marks which option is selected.
        BottomSheetLauncher.showSortSheet(
            fragmentManager = fragment.childFragmentManager,
            sortOptionsList = fragment.sortOptions.value,
            sortTitle = HashUtils.join(
                sortView.languageWords.pages.categories["sorting"],
                " ",
                sortView.languageWords.blocks.comments["title"],
            ),
            currentSelectedSortId = fragment.sortId,
            analyticsEvents = fragment.analyticsTracker,
            action = SortOptionSelectedLambda(fragment),
        )
    }
}
