package app.util

import com.elmerio.features.store.filter.FiltersBottomSheetFragment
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
}
