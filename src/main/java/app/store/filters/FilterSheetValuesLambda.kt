/*
 * Supplies one value from the fragment by index: 0 gives the "single_filter" argument, or false
 * without arguments; 1 gives viewModelOwner; 2 gives the fragment; anything else gives the current
 * currency state.
 */
package app.store.filters

import com.elmerio.features.store.filter.FiltersBottomSheetFragment

class FilterSheetValuesLambda(
    private val fragment: FiltersBottomSheetFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 -> return fragment.arguments?.getBoolean("single_filter") ?: false
            1 -> return fragment.viewModelOwner
            2 -> return fragment
            else -> return fragment.currencyDataStore.currencyState.flow.value
        }
    }
}
