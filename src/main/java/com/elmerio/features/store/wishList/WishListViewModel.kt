/*
 * Keeps the wish list's paging state and fetches offer pages from OfferRepository, handing each
 * one to submitDelegate as a ParcelableList. It also watches liked ids for the view model's whole
 * life and stamps pageRequests with the current time on each change, which the fragment turns into
 * a reload.
 */
package com.elmerio.features.store.wishList

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.LikedProductsDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api.OfferRepository
import app.util.ElmerioUtils
import javax.inject.Inject
import wishlist.ParcelableList

@HiltViewModel
class WishListViewModel @Inject constructor(
    private val productsRepository: OfferRepository,
    private val likedProductsDataStore: LikedProductsDataStore
) : BaseViewModel() {

     var loading : Boolean = false

    /** The loading flag (loading) under the name the wish list's loading reset uses. */
    var isLoading: Boolean
        @JvmName("setIsLoading") set(value) {
            loading = value
        }
        get() = loading
    var pagination = BaseModel.Pagination()
    val pageRequests = MutableStateFlow(-1L)
    val pageRequestsFlow: StateFlow<Long> = pageRequests.asStateFlow()
     init {
         viewModelScope.launch {
             // Each emission, the first included, stores a new millisecond time, so the StateFlow,
             // which drops equal values, passes it on.
             likedProductsDataStore.observeLikedIdsFlow().collect {
                 pageRequests.value = System.currentTimeMillis()
             }
         }
     }
    /**
     * With no page given, the current page in pagination is used; a response without pagination
     * resets it to the default.
     */
    fun loadProducts(page:Int? = null){
        val mPage = page ?: pagination.currentPage
        val cursor = ElmerioUtils.getCursorParam(pagination.next)
        launchSafely(
            this,
            flow = productsRepository.getOffersPagingData(page = mPage, cursor = cursor),
            onSuccess = { response ->
                pagination = response.pagination ?: BaseModel.Pagination()
                submitDelegate(ParcelableList(ElmerioUtils.toProducts(response.data ?: ArrayList())))
            },
            onComplete = { loading = false },
        )
    }
}
