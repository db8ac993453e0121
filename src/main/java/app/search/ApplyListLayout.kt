/*
 * Reads the stored list type once and sets the search layout to match: vertical picks the first
 * sort tab, any other type picks the second tab and adds a paging scroll listener.
 */
package app.search

import app.config.ListType
import app.util.ViewUtils
import com.elmerio.features.store.search.SearchFragment
import kotlinx.coroutines.flow.first

class ApplyListLayout(
    private val fragment: SearchFragment
) {
    suspend operator fun invoke() {
        // first() takes only the current stored value, so later changes to it do not rerun this.
        val listType = fragment.listTypeDataStore.listTypeFlow().first()
        if (listType == ListType.Vertical) {
            fragment.binding?.arrangeSort?.selectTab(0)
            fragment.applyVerticalLayout()
        } else {
            fragment.binding?.arrangeSort?.selectTab(1)
            fragment.binding?.categoryList?.let { list ->
                val lm = ViewUtils.createLayoutManager(list, fragment.spanCount)
                list.addOnScrollListener(FetchSchemaLambda(lm, fragment))
            }
        }
    }
}
