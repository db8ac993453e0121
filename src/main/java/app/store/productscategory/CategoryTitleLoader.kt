/*
 * Reads the first emitted category tree from the fragment's category data and flattens it. It then
 * sets the fragment's screen title to the name of the category whose numeric id equals the search
 * query, and sends that title to the parent after a short pause.
 */
package app.store.productscategory

import app.action.TitleAction
import app.api.observeCategories
import app.util.StringUtils
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment.Companion.flattenCategories
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class CategoryTitleLoader(
    private val fragment: ProductsCategoryFragment,
    private val searchQuery: String
) {
    suspend fun load() {
        val categories = fragment.categoriesData
            .observeCategories()
            .first()
        val allCategories = categories.flattenCategories()
        val categoriesWithIds = ArrayList(allCategories.filter { it.numId != null })
        // For query "42" the title becomes the name of the category with numId 42, or empty if
        // none matches. A non-numeric query always gives an empty title.
        fragment.screenTitle = if (StringUtils.isNumeric(searchQuery)) {
            categoriesWithIds.find {
                val queryId = searchQuery.toLong()
                it.numId != null && it.numId == queryId
            }?.name.orEmpty()
        } else {
            ""
        }
        // The title is stored on the fragment before this 250 ms pause, and the parent is sent the
        // stored value.
        delay(250)
        fragment.sendActionToParent(
            TitleAction(fragment.screenTitle),
            false
        )
    }
}
