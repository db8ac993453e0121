package com.elmerio.features.store.allComments

import app.comments.CommentsRefreshEvent
import app.comments.GetPageCommentsSuccess as PageCommentsSuccess
import app.comments.GetProductCommentsSuccess as ProductCommentsSuccess
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api.OfferRepository
import app.api.StoreRepository
import app.config.PreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@HiltViewModel
class AllCommentsViewModel @Inject constructor (
    val storeRepository: StoreRepository,
    val prodRepository: OfferRepository,
) : BaseViewModel() {

    /**
     * Product comments come from the offers repository under the "products" segment.
     * sortItemSelected is passed through as the sort key.
     */
    fun fetchProductComments(productId: Long, sortItemSelected: String) = launchSimple(this,
        prodRepository.getOffersPagingData("products", sortItemSelected, productId)
    ) { submitDelegate(ProductCommentsSuccess(it)) }

    /** Whether a customer is logged in, read at once from the stored login (as StoreSettingsReader does). */
    fun isLoggedIn(): Boolean = runBlocking {
        PreferencesRepository(storeRepository.settingsDataStore.dataStoreManager).isLoggedInFlow.first()
    }

    fun savePageText(pageId: String) {
        // Paging expects a fresh PagingSource on every invalidation, so the repository is called
        // inside the factory lambda. Pages hold 15 items.
        val flow = Pager(
            config = PagingConfig(
                pageSize = 15
            ),
            pagingSourceFactory = { storeRepository.getPageTextPagingData(pageId) }
        ).flow

        // The paged flow is posted as PageCommentsSuccess for the fragment to submit.
        launchSimple(this, flow) { submitDelegate(PageCommentsSuccess(it)) }
    }

    /**
     * A comment was edited (its id and new text): the list is asked to load again, so that it shows
     * the new text.
     */
    fun onCommentUpdated(commentId: Long, content: String) = submitDelegate(CommentsRefreshEvent)
}
