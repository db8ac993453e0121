/*
 * Reads the "filter_list" parcelable list from the fragment's arguments and returns null when
 * there are no arguments or no such entry.
 */
package app.store.filters

import android.os.Build
import com.elmerio.features.store.filter.FiltersBottomSheetFragment
import com.elmerio.models.BaseModel

class FilterListArgument(
    private val fragment: FiltersBottomSheetFragment
) : Function0<ArrayList<BaseModel.Filter>?> {
    override fun invoke(): ArrayList<BaseModel.Filter>? {
        return fragment.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed overload; older releases fall back to the untyped
                // one.
                bundle.getParcelableArrayList("filter_list", BaseModel.Filter::class.java)
            } else {
                bundle.getParcelableArrayList("filter_list")
            }
        }
    }
}
