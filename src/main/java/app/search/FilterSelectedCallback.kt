/*
 * Toggles one filter in the fragment's current list through filterUtils, stores the list back, and
 * refetches products for the current query, passing 15 in grid mode and 7 otherwise.
 */
package app.search

import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.BaseModel

class FilterSelectedCallback(
    private val fragment: SearchFragment
) : (BaseModel.Filter) -> Unit {
    override fun invoke(filter: BaseModel.Filter) {
        val filters = fragment.filters
        fragment.filterUtils.toggleFilter(filters, filter)
        fragment.filters = filters
        fragment.fetchProducts(
            if (fragment.isGrid) 15 else 7,
            fragment.query
        )
    }
}
