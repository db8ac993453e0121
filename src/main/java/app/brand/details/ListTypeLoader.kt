/*
 * Waits for the list-type store's first value, then passes true to updateListType only for
 * Vertical.
 */
package app.brand.details

import app.config.ListType
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import kotlinx.coroutines.flow.first

internal suspend fun BrandDetailsFragment.loadListType() {
    val listType = listTypeDataStore.query().first()
    updateListType(listType == ListType.Vertical)
}
