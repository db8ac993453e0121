/*
 * Fetches a store page and its comments from StoreRepository through launchSafely and turns each
 * successful result into a UI action for the fragment.
 */
package com.elmerio.features.store.pageInfo

import app.api.StoreRepository
import app.pageinfo.GetCommentsSuccess
import app.pageinfo.GetPageInfoData
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PageViewViewModel @Inject constructor(
    val storeRepository: StoreRepository,
) : BaseViewModel() {

    /**
     * A result whose data is null sends no action.
     */
    fun loadPage(pageId:String) {
        launchSafely(
            flow = storeRepository.getPageInfoData(pageId),
            onSuccess = { result ->
                result.data?.let {
                    submitDelegate(GetPageInfoData(it))
                }
            }
        )
    }

    /**
     * Comments are requested separately from the page, so either action can arrive first.
     */
    fun loadComments(pageId: String) {
        launchSafely(
            flow = storeRepository.getPageComments(pageId),
            onSuccess = { result ->
                result.data?.let {
                    submitDelegate(GetCommentsSuccess(it))

                }
            }
        )
    }

}
