package app.brand.details

import app.config.ListType
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import yi.n

internal suspend fun BrandDetailsFragment.loadListType() {
    val listType = listTypeDataStore.query().n()
    // True only for ListType.Vertical; every other stored value passes false.
    updateListType(listType == ListType.Vertical)
}
