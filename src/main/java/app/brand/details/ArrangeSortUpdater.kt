/*
 * Reads the stored list type once and syncs both the arrange tab and the list layout to it.
 */
package app.brand.details

import app.config.ListType
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import kotlinx.coroutines.flow.first

internal suspend fun BrandDetailsFragment.updateArrangeSort() {
    // Vertical selects tab 0 and passes false to updateListType; any other value selects tab 1 and
    // passes true.
    if (listTypeDataStore.query().first() == ListType.Vertical) {
        binding?.arrangeSort?.selectTab(0)
        updateListType(false)
    } else {
        binding?.arrangeSort?.selectTab(1)
        updateListType(true)
    }
}
