/*
 * Builds a pager of 15-article pages over the given tag's articles and hands each emitted
 * PagingData to the screen wrapped in TeldeToSuccess, and every call starts a new pager from the
 * first page.
 */
package com.elmerio.features.store.teldeTo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.ArticlesByTagPagingSource
import app.api.StoreRepository
import app.teldeTo.TeldeToSuccess
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TeldeToViewModel @Inject constructor(private val storeRepository: StoreRepository) : BaseViewModel() {

    fun loadTeldeTo(tagId: Long) {
        Pager(PagingConfig(15)) { ArticlesByTagPagingSource(storeRepository, tagId) }.flow.collectOn {
            submitDelegate(TeldeToSuccess(it))
        }
    }
}
