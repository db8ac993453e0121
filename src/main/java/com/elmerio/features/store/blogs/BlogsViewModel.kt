package com.elmerio.features.store.blogs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.api.BlogsByCategoryPagingSource
import app.api.BlogsPagingSource
import app.api.StoreRepository
import app.blogs.ValueHolderA as BlogsPagingLoaded
import app.blogs.ValueHolderB as CategoryPagingLoaded
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BlogsViewModel @Inject constructor(private val storeRepository: StoreRepository) : BaseViewModel() {

    init {
        with(BaseModel.Pagination()) {
            viewModelScope.launch {
            }
        }
    }

    /**
     * Each call builds a new Pager with 15-item pages, so a reload starts again from the first
     * page. Every emission goes to the screen as a loaded page.
     */
    fun loadBlogs() {
        Pager(PagingConfig(15)) { BlogsPagingSource(storeRepository) }.flow.collectOn {
            submitDelegate(BlogsPagingLoaded(it))
        }
    }

    fun loadBlogsByCategory(categoryId: Long) {
        Pager(PagingConfig(15)) { BlogsByCategoryPagingSource(storeRepository, categoryId) }.flow.collectOn {
            submitDelegate(CategoryPagingLoaded(it))
        }
    }
}
