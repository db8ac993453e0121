/*
 * Shows the store's blog articles in one paged list with a row of category tabs above it.
 * setupViews attaches the adapter, pull-to-refresh and the tab listener, and onLoad asks the view
 * model for all articles. The view model sends each page stream back as BlogsPagingLoaded or
 * CategoryPagingLoaded, and handleAction feeds either one to the same adapter. A CustomBlogsHolder
 * action rebuilds the tabs, each tagged with its category, so choosing a tab reloads the list by
 * that category's id. LoadingStateEvent switches between the pull spinner and the progress view,
 * depending on whether a pull is running and rows are already shown.
 */
package com.elmerio.features.store.blogs

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.LoadingStateEvent
import app.action.UiAction
import app.blog.adapter.BlogArticleAdapter
import app.blogs.ValueHolderA as BlogsPagingLoaded
import app.blogs.ValueHolderB as CategoryPagingLoaded
import app.blogs.CustomBlogsHolder
import app.databinding.BlogsBinding as FragmentBlogsBinding
import app.decoration.SpacingItemDecoration
import app.language.hashMap
import app.ui.applyStyleBasedOnLang
import app.ui.fontTypeface
import app.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.elmerio.bases.BaseFragment
import com.elmerio.R
import com.elmerio.models.BaseModel
import com.elmerio.models.BlogArticle
import androidx.core.os.bundleOf
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlogsFragment : Hilt_BlogsFragment<FragmentBlogsBinding, BlogsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    override val viewModel: BlogsViewModel by viewModels()

    private val categoryAdapter = BlogArticleAdapter()

    /**
     * Handles loading state, the category list for the tabs, and the two kinds of paged article
     * data, after the base handling has run.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {
                // A background load while rows are shown and no pull is running only toggles the
                // progress view and skips the spinner. For example, isLoading true, not refreshing
                // and 12 rows shows the progress view and returns.
                binding?.swipeRefresh?.let { swipe ->
                    if (!swipe.isRefreshing && action.isLoading && categoryAdapter.itemCount > 0) {
                        (binding?.progressView ?: return).isGone = action.isLoading.not()
                        return
                    }
                }
                // Otherwise the spinner mirrors the flag, so the first load into an empty list
                // shows the pull spinner rather than the progress view.
                binding?.swipeRefresh?.isRefreshing = action.isLoading

                // When loading ends both indicators are cleared, whichever of them was shown.
                if (action.isLoading.not()) {
                    binding?.progressView?.isGone = true
                    binding?.swipeRefresh?.isRefreshing = false
                }
            }

            is CustomBlogsHolder -> {
                val categories = action.model.categories
                binding?.tabLayout?.apply {
                    // Tabs are rebuilt from scratch each time. With the listener attached,
                    // TabLayout selects the first tab added to an empty layout, which fires
                    // onTabSelected and reloads the list.
                    removeAllTabs()
                    val tabs = arrayListOf<CustomBlogsModel.BlogCategory>()
                    // The tab-bar entry for the Blogs screen, when it has text, becomes the first
                    // tab as a category that has only a name and so no id.
                    appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Blogs }?.let {
                        it.text?.let { name ->
                            tabs.add(CustomBlogsModel.BlogCategory().apply { this.name = name })
                        }
                    }
                    // Without a category list from the model no tabs are added at all, not even
                    // the Blogs entry.
                    categories?.let {
                        // The "all" entry is put in front of the store's categories
                        val allLabel = languageWords.hashMap("all") as String
                        it.add(0, CustomBlogsModel.BlogCategory(name = allLabel))
                        tabs.addAll(it)
                        binding?.tabLayout?.apply {
                            tabs.forEach { category ->
                                category.name?.let { name ->
                                    val view = fontTypeface(
                                        context,
                                        name,
                                        View.generateViewId(),
                                        TextUtils.TruncateAt.END,
                                        appData.assistantBar?.categoryBar?.unselectedItemColor
                                            ?: Color.WHITE,
                                        0,
                                        0,
                                        FontTypeface.NORMAL
                                    )
                                    view.setPadding(0, 0, 0, 0)
                                    val newTab = newTab().apply {
                                        customView = view
                                        // The tag keeps the whole category, which onTabSelected
                                        // reads back for its id.
                                        tag = category
                                    }

                                    addTab(newTab)
                                }
                            }
                            applyStyleBasedOnLang(null)
                        }
                    }
                }
            }

            is BlogsPagingLoaded -> {
                lifecycleScope.launch {
                    // submitData suspends while this stream is current, so it runs in its own
                    // coroutine, and a later submit replaces the list.
                    categoryAdapter.submitData(action.pagingData)
                }
            }

            is CategoryPagingLoaded -> {
                lifecycleScope.launch {
                    // A category load jumps back to the top before the new stream replaces the
                    // rows.
                    binding?.rvBlogs?.scrollToPosition(0)
                    categoryAdapter.submitData(action.pagingData)
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBlogsBinding {
        return FragmentBlogsBinding.inflate(inflater, container, false).apply {
            languageWords = this@BlogsFragment.languageWords
        }
    }

    override fun onLoad() {
        super.onLoad()
        lifecycleScope.launch {
            // The first fetch asks for all articles, and a tab selection later narrows it.
            viewModel.loadBlogs()
        }
    }

    override fun setupViews() {
        binding?.apply {
            rvBlogs.adapter = categoryAdapter
            categoryAdapter.onItemClick = { item: Any ->
                when (item) {
                    // The list's rows are the articles (the adapter's BlogArticle): a tap opens the
                    // article, as the tag's article list and the home's blog section do.
                    is BlogArticle -> navigateToDestinationWithDefaults(
                        R.id.action_global_singleArticleFragment,
                        bundleOf("arg_title" to (item.name ?: ""), "article_id" to (item.id ?: ""))
                    )
                    is CustomBlogsModel -> {
                        // getOrNull gives null for a position of -1 (no tab selected) or one past
                        // the list's end, so no load starts then.
                        val parentId = item.categories?.getOrNull(tabLayout.selectedTabPosition)?.id
                        if (parentId != null) {
                            viewModel.loadBlogsByCategory(parentId.toLong())
                        }
                    }
                }
            }

            // 8 dp converted to pixels, applied as the last two spacing values of each item.
            val dimension = ViewUtils.dpToPx(8.0f)
            rvBlogs.addItemDecoration(SpacingItemDecoration(0, 0, dimension, dimension))
            rvBlogs.setHasFixedSize(true)
            rvBlogs.setItemViewCacheSize(10)
            // A pull always reloads all articles, whatever tab is selected.
            swipeRefresh.setOnRefreshListener {
                viewModel.loadBlogs()
            }
        }

        binding?.tabLayout?.apply {
            // Falls back to white when the assistant bar sets no selected color.
            setSelectedTabIndicatorColor(
                appData.assistantBar?.categoryBar?.selectedItemColor?.toInt()
                    ?: Color.WHITE
            )
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            // The tagged category's id is sent. A tab whose category has no id
                            // (the blogs' own tab or "all") loads every article; reselecting a
                            // tab loads nothing.
                            val categoryId = (tab.tag as? CustomBlogsModel.BlogCategory)?.id
                            if (categoryId != null) {
                                viewModel.loadBlogsByCategory(categoryId.toLong())
                            } else {
                                viewModel.loadBlogs()
                            }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                }
            )
        }
    }
}
