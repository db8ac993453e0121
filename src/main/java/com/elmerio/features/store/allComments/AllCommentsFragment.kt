/*
 * Shows a paged list of comments, either a product's comments sorted as latest or a page's
 * comments, depending on the isLatestSort argument. The view model is asked to load as soon as the
 * first view exists. Its paging data comes back through handleAction as a success action and is
 * handed to commentsAdapter. Loading is tracked two ways: LoadingStateEvent actions toggle the
 * loading view, while the adapter's own load states stop the swipe-to-refresh spinner. The getters
 * near the end expose the injected stores under the names the comment lambdas read them by.
 */
package com.elmerio.features.store.allComments

import app.comments.GetPageCommentsSuccess as PageCommentsSuccess
import app.comments.GetProductCommentsSuccess as ProductCommentsSuccess
import comments.CommentsListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.databinding.FragmentAllCommentsBinding as CommentsBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import app.shared.MultiTypeHolder
import app.config.PreferencesRepository
import app.config.SchemaRepository
import app.config.SchemaRepository2
import app.comments.AllCommentsLazyLambda
import dagger.hilt.android.AndroidEntryPoint
import app.action.LoadingStateEvent
import app.action.UiAction
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.util.StoreSettingsReader

@AndroidEntryPoint
class AllCommentsFragment : Hilt_AllCommentsFragment<CommentsBinding, AllCommentsViewModel>() {

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var schemaRepository: SchemaRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var multiTypeHolder: MultiTypeHolder
    @Inject lateinit var settingsReader: StoreSettingsReader

    override val viewModel: AllCommentsViewModel by viewModels()
    /**
     * False when there are no arguments or no isLatestSort key; the value picks which loader
     * loadComments calls.
     */
    private val isLatestSort by lazy(LazyThreadSafetyMode.NONE) { arguments?.getBoolean("isLatestSort") ?: false }
    /**
     * Read untyped because its type depends on the mode: loadComments casts it to Long for product
     * comments and to String for page comments, so the caller must pass the matching type; with no
     * arguments it falls back to 0L.
     */
    private val contentId by lazy { arguments?.get("contentId") ?: 0L }

    /**
     * Created on first use, so the likes setting is read only once, at that moment.
     */
    internal val commentsAdapter by lazy { CommentsListAdapter(multiTypeHolder, settingsReader.isLikesAllowed()) }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommentsBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        // The load starts before the adapter is attached; the data is only submitted later, in
        // handleAction, once the view model answers.
        loadComments()
        binding?.let { views ->
            lifecycleScope.launch {
                views.recyclerView.adapter = commentsAdapter
                // Pull-to-refresh reloads the adapter from its first page; observeViewModel turns
                // the spinner off once the refresh is no longer loading.
                views.swipeRefreshLayout.setOnRefreshListener { commentsAdapter.refresh() }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // collectLatest keeps only the newest load states; any refresh state other than
            // Loading, whether finished or failed, stops the spinner.
            commentsAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    private fun loadComments() {
        // True uses the product pager with the "latest" sort; false builds the page-text pager,
        // which loads pages of 15 items.
        if (isLatestSort)
            viewModel.fetchProductComments(contentId as Long, "latest")
        else
            viewModel.savePageText(contentId as String)
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {
                when {
                    // While the list already has items, only the loading view reacts to a new load
                    action.isLoading && binding?.swipeRefreshLayout?.isRefreshing == false && commentsAdapter.itemCount > 0 -> {
                        // Example: a reload while 20 items are showing and no swipe is active
                        // makes the loading view visible; the same event with an empty list, or
                        // during a swipe, matches neither branch and changes nothing.
                        binding?.loadingView?.isVisible = action.isLoading
                    }
                    // Any end of loading hides both indicators, whichever one started.
                    action.isLoading.not() -> {
                        binding?.loadingView?.isVisible = false
                        binding?.swipeRefreshLayout?.isRefreshing = false
                    }
                }
            }
            is PageCommentsSuccess -> lifecycleScope.launch {
                // submitData suspends while the adapter collects this data, hence the coroutine;
                // lifecycleScope cancels it when the fragment is destroyed.
                commentsAdapter.submitData(action.pageComments)
            }
            is ProductCommentsSuccess -> lifecycleScope.launch {
                commentsAdapter.submitData(action.productComments)
            }
        }
    }

    /** The liked-comments store, as the comment lambdas name it. */
    val likedCommentsDataStore: MultiTypeHolder
        get() = multiTypeHolder

    /** The store settings, as the comment lambdas name them. */
    val settingsManager: StoreSettingsReader
        get() = settingsReader

    /** The login state, as the comment lambdas name it. */
    val userDataStore: PreferencesRepository
        get() = preferencesRepository

    /** The chosen language, read from the same store as schemaRepository. */
    val languageDataStore: SchemaRepository2
        get() = SchemaRepository2(schemaRepository.dataStoreManager, schemaRepository)

    /** Whether the comments are a product's ("is_product"; false when missing). */
    val isProductLazy: Lazy<Boolean> = lazy { AllCommentsLazyLambda(this, 1).invoke() as Boolean }

    /** Loads the comments again from the first page. */
    fun refreshComments() = commentsAdapter.refresh()
}
