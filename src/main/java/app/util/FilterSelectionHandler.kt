package app.util

import androidx.core.os.bundleOf
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.features.store.filter.FiltersByKeyResetFilters
import com.elmerio.models.BaseModel

class FilterSelectionHandler(
    private val callback: (BaseModel.Filter) -> Unit,
    private val fragment: FiltersBottomSheetFragment
) : (BaseModel.Filter) -> Unit {
    /**
     * Runs the callback first, then dismisses, even after state is saved.
     */
    override fun invoke(filter: BaseModel.Filter) {
        callback(filter)
        fragment.dismissAllowingStateLoss()
    }

    /**
     * The sheet's reset: its parent hears it as the reset result, the same one the sheet sends
     * when it has no handler.
     */
    fun resetFilters() {
        fragment.parentFragmentManager.setFragmentResult(FiltersByKeyResetFilters, bundleOf())
    }
}
