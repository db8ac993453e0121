/*
 * Applies a newly delivered filter list and refetches products, but only from the second call on,
 * because the first call only sets filtersLoaded. A non-empty list becomes the fragment's filters,
 * while an empty or null list resets the filter map and clears the filters. Both branches fetch
 * with the current query, passing 15 in grid mode and 7 otherwise.
 */
package app.search

import com.elmerio.features.store.search.SearchFragment
import com.elmerio.models.BaseModel

class FilterListUpdated(
    private val fragment: SearchFragment
) : (ArrayList<BaseModel.Filter>?) -> Unit {
    override fun invoke(filters: ArrayList<BaseModel.Filter>?) {
        if (fragment.filtersLoaded) {
            fragment.filters = filters
            if (!filters.isNullOrEmpty()) {
                if (fragment.filters == null) fragment.filters = ArrayList()
                filters.forEach { filter ->
                    if (fragment.filters?.contains(filter) == false) {
                        fragment.filters?.add(filter)
                    }
                }
                fragment.fetchProducts(
                    if (fragment.isGrid) 15 else 7,
                    fragment.query
                )
            } else {
                fragment.filterUtils.filterMap = mutableMapOf()
                fragment.filters = null
                fragment.fetchProducts(
                    if (fragment.isGrid) 15 else 7,
                    fragment.query
                )
            }
        }
        fragment.filtersLoaded = true
    }
}
