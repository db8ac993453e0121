/*
 * View model for the categories screen that loads custom categories with a cache-first fetch and
 * passes the outcome to a handler lambda. Only storeRepository and categoriesDataStore are kept as
 * properties; productsRepository and settingsManager are constructor parameters only.
 */
package com.elmerio.features.store.categories

import categoryui.ResultHandlerLambda
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.core2.Holder
import app.flow.FlowWrapper
import javax.inject.Inject
import app.api.CacheFirstFetch
import app.api.PendingFetch
import app.api.PollingRepository
import app.api.StoreRepository
import app.storage.AppSchema
import app.util.StoreSettingsReader

@HiltViewModel
class CategoriesViewModel @Inject constructor(
   val storeRepository: StoreRepository,
   productsRepository: PollingRepository,
   settingsManager: StoreSettingsReader,
   val categoriesDataStore: Holder,
) : BaseViewModel() {

    /**
     * isRefreshing is forwarded unchanged to CacheFirstFetch, along with the store cache and the
     * CustomCategories key.
     */
    fun fetchCategories(isRefreshing: Boolean) {
        // Cache-first load of the custom categories, backed by the store repository's request
        val flow = FlowWrapper(
            CacheFirstFetch(
                storeRepository.cache,
                isRefreshing,
                AppSchema.CustomCategories,
                PendingFetch(storeRepository, null),
                null
            )
        )

        // launchSafely runs the wrapped flow, and ResultHandlerLambda, built with this view model
        // and code 1, receives the result.
        launchSafely(flow, ResultHandlerLambda(this, 1))
    }
}
