/*
 * Builds the paged notification stream and forwards each PagingData it emits, wrapped in a
 * ReloadAction.
 */
package com.elmerio.features.store.notifications

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.OfferRepository
import app.api.StoreRepository
import app.notifications.actions.ReloadAction
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val productsRepository: OfferRepository
) : BaseViewModel() {

    fun loadNotifications() {
        // Pages of 15; the factory runs for each new generation, so every adapter refresh gets a
        // fresh source.
        val pager = Pager(config = PagingConfig(pageSize = 15), pagingSourceFactory = {
            storeRepository.loadNotificationStores()
        })
        pager.flow.collectOn { submitDelegate(ReloadAction(it)) }
    }
}
