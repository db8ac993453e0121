/*
 * Wraps one filter-apply call in a no-argument function, so it can be passed wherever a () -> Unit
 * is expected.
 */
package app.filter

import app.util.FilterUtils
import com.elmerio.models.BaseModel
import search.filters.FilterCallback

// Applies the given filter value through the callback
class ApplyFilterAction(
    private val filter: BaseModel.Filter,
    private val value: BaseModel.Filter.Values?,
    private val callback: FilterCallback
) : () -> Unit {
    override fun invoke() {
        // The index is fixed at 0, and the nullable value is passed through unchanged.
        FilterUtils.applyFilter(filter, value, 0, callback)
    }
}
