/*
 * Shows the paged articles of one tag, whose id comes from the fragment's arguments. setupViews
 * starts the tag's load, attaches the adapter and wires taps and pull-to-refresh to the view
 * model. The view model returns each page stream as TeldeToSuccess, which handleAction submits to
 * the adapter. The progress view is driven both by the adapter's refresh load state, collected
 * from onLoad, and by LoadingStateEvent, which also stops the pull spinner when loading ends.
 */
package com.elmerio.features.store.teldeTo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import app.action.LoadingStateEvent
import app.action.UiAction
import app.blog.adapter.BlogArticleAdapter
import app.teldeTo.TeldeToSuccess
import app.teldeTo.observeLoadState
import app.teldeTo.TeldeToClickLambda
import app.databinding.TeldeToBinding as FragmentTeldeToBinding
import app.decoration.SpacingItemDecoration
import app.util.ViewUtils
import com.elmerio.bases.BaseFragment
import com.elmerio.models.BaseModel
import com.elmerio.models.Blog
import com.elmerio.models.BlogArticle
import androidx.paging.PagingData
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeldeToFragment :
    Hilt_TeldeToFragment<FragmentTeldeToBinding, TeldeToViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel: TeldeToViewModel by viewModels()

    val blogsAdapter = BlogArticleAdapter()

    /**
     * Bundle.getLong already yields 0 for a missing key, and the fallback covers a fragment with
     * no arguments, so either case loads tag 0.
     */
    private val tagId by lazy { arguments?.getLong("id") ?: 0L }
    val tagName by lazy { arguments?.getString("name") }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTeldeToBinding {
        return FragmentTeldeToBinding.inflate(inflater, container, false).apply {
            languageWords = this@TeldeToFragment.languageWords
        }
    }

    override fun onLoad() {
        super.onLoad()
        lifecycleScope.launch {
            // collectLatest follows the adapter's load states while the fragment lives, and the
            // progress view shows only while the list's refresh is loading.
            blogsAdapter.loadStateFlow.collectLatest { loadStates ->
                binding?.progressView?.isGone = loadStates.refresh !is LoadState.Loading
            }
        }
    }

    override fun setupViews() {

        // The load starts here, and each call builds a fresh pager from page one.
        viewModel.loadTeldeTo(tagId)
        binding?.apply {
            rvBlogs.adapter = blogsAdapter
            // The list's load states show the empty state of a tag without articles.
            lifecycleScope.launch { observeLoadState() }
            blogsAdapter.onItemClick = { item: Any ->
                when (item) {
                    // The list's rows are the tag's articles: a tap opens the article (TeldeToClickLambda 2).
                    is BlogArticle -> TeldeToClickLambda(this@TeldeToFragment, 2)(item)
                    is Blog -> {
                        val blogId = item.id
                        // A blog row without an id is ignored, and a present id is narrowed to Int
                        // for the navigation argument.
                        if (blogId != null) {
                            val directions =
                                TeldeToFragmentDirections.toBlogPageDetail(bId = blogId.toInt())
                            findNavController().navigate(directions)
                        }
                    }
                }
            }

            blogsAdapter.clickHandler = { }
            val dimension = ViewUtils.dpToPx(8.0f)
            rvBlogs.addItemDecoration(SpacingItemDecoration(0, 0, dimension, dimension))
            rvBlogs.setHasFixedSize(true)
            rvBlogs.setItemViewCacheSize(10)
            swipeRefresh.setOnRefreshListener {
                viewModel.loadTeldeTo(tagId)
            }
        }

    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)

        when (action) {
            is LoadingStateEvent -> {

                // With rows shown and no pull running, a load only toggles the progress view, the
                // same rule as the blogs screen.
                binding?.swipeRefresh?.let { swipe ->
                    if (!swipe.isRefreshing && action.isLoading && blogsAdapter.itemCount > 0) {
                        (binding?.progressView ?: return).isGone = action.isLoading.not()
                        return
                    }
                }

                // The spinner is never switched on here, only cleared when loading stops.
                if (action.isLoading.not()) {
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.progressView?.isGone = true
                }
            }

            is TeldeToSuccess -> {
                lifecycleScope.launch {
                    // Each new tag stream starts at the top before replacing the rows. submitData
                    // suspends, hence the coroutine.
                    binding?.rvBlogs?.scrollToPosition(0)
                    @Suppress("UNCHECKED_CAST")
                    blogsAdapter.submitData(action.blogs as PagingData<BlogArticle>)
                }

            }

            else -> {}
        }
    }
}
