/*
 * Bottom sheet that lists a product's, blog's or page's comments, chosen by the sheetType
 * argument, with a sort control for products only. On first view it picks the default sort, asks
 * AllCommentsViewModel for the matching paged data, and wires up the list, its empty and error
 * states, and the report sheet. Results come back through handleAction, where each success
 * action's paging data goes to likedCommentsAdapter and like or unlike results update the stored
 * likes and then reload the list. The product view model is shared with the activity, while the
 * comments view model belongs to this sheet. Callers set onDismissCallback together with
 * hasCustomDismiss to hear when the sheet closes.
 */
package com.elmerio.features.store.allComments.subControllers

import com.elmerio.bases.BaseViewModel
import app.comments.GetBlogCommentsSuccess as BlogCommentsSuccess
import app.comments.CommentsRefreshEvent
import app.comments.OnLikeCommentSuccess as LikeCommentSuccess
import app.comments.GetPageCommentsSuccess as PageCommentsSuccess
import app.comments.GetProductCommentsSuccess as ProductCommentsSuccess
import app.comments.OnUnlikeCommentSuccess as UnlikeCommentSuccess
import comments.CommentsListAdapter
import app.analytics.AnalyticsTracker
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.databinding.SheetFragmentAllCommentsBinding as SheetFragmentCommentsBinding
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import app.store.comments.ShowSortSheetLambda
import app.store.comments.notifyAfterLikeCommentSuspend
import app.store.comments.notifyAfterUnlikeCommentSuspend
import app.shared.MultiTypeHolder
import app.config.PreferencesRepository
import app.config.SchemaRepository
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.action.UiAction
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sheet.SheetType
import app.util.StoreSettingsReader
import app.util.dpToPx
import app.util.setMargins

@AndroidEntryPoint
class AllCommentsSheetFragment : Hilt_AllCommentsSheetFragment<SheetFragmentCommentsBinding, AllCommentsViewModel>() {

    /**
     * Example: with no "sortOptions" argument, the list from SortOptionsProvider is used, and
     * onFirstViewCreated takes its first entry's id as sortId.
     */
    @Suppress("UNCHECKED_CAST")
    internal val sortOptions by lazy {
        // A missing or wrongly typed list becomes the sheet's own options (latest, oldest, most helpful).
        arguments?.getSerializable("sortOptions") as? ArrayList<ProductsCategory.SortOption> ?: app.store.comments.SortOptionsProvider(this)() as ArrayList<ProductsCategory.SortOption>
    }

    /**
     * The sort key sent with product comment requests; it stays empty for blog and page sheets,
     * which don't send it.
     */
    var sortId = ""

    var onDismissCallback: (() -> Unit)? = null
    /**
     * The callback runs only while this flag is true, so both must be set for onDismiss to call
     * it.
     */
    var hasCustomDismiss = false

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var schemaRepository: SchemaRepository
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var settingsManager: StoreSettingsReader
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var multiTypeHolder: MultiTypeHolder
    /** The chosen language's store (its rtl flag lays the list out). */
    @Inject lateinit var languageDataStore: app.config.SchemaRepository2

    /** The settings reader, under the name the sheet's merged lambdas read it by. */
    internal val settingsReader get() = settingsManager

    /** Set once the user liked or unliked a comment in this sheet. */
    var likesChanged = false

    /**
     * Scoped to the activity, so this sheet reads the same ProductDetailsViewModel instance as the
     * screen that opened it.
     */
    internal val productViewModel: ProductDetailsViewModel by activityViewModels()
    /**
     * Scoped to the sheet itself; createViewModel returns it, so every load and action of the
     * sheet goes through this one instance.
     */
    private val commentsViewModel: AllCommentsViewModel by viewModels()

    private val sheetType by lazy(LazyThreadSafetyMode.NONE) {
        // A missing value, or one that is not a SheetType, falls back to Product.
        arguments?.getSerializable("sheetType") as? SheetType ?: SheetType.Product
    }
    /**
     * Built on first use, so whether likes are allowed is read only once, at that moment.
     */
    internal val likedCommentsAdapter by lazy { CommentsListAdapter(multiTypeHolder, settingsManager.isLikesAllowed()) }
    /** The comments list's adapter, under the name the sheet's merged lambdas read it by. */
    internal val commentsAdapter get() = likedCommentsAdapter

    /** The product whose comments the sheet lists ("product_details" argument); null for other sheets. */
    internal val productDetails: Lazy<com.elmerio.models.ProductDetails?> = lazy {
        arguments?.getParcelable<com.elmerio.models.ProductDetails>("product_details")
    }

    /** Whose comments the sheet lists (the "sheetType" argument). */
    internal val sourceType get() = sheetType

    /** The same choice as a comments type, as the sheet's argument suppliers read it. */
    internal val commentType: app.store.comments.StoreCommentType
        get() = when (sheetType) {
            // Each sheet type maps to exactly one comments type, and Page sheets are treated as
            // public comments.
            SheetType.Product -> app.store.comments.StoreCommentType.ProductComments
            SheetType.Blog -> app.store.comments.StoreCommentType.BlogComments
            SheetType.Page -> app.store.comments.StoreCommentType.PublicComments
        }
    /**
     * Untyped, since product and blog sheets expect a Long id and page sheets a String;
     * loadSelected checks the type with safe casts.
     */
    private val contentId by lazy { arguments?.get("contentId") ?: 0L }
    private val blogId by lazy { arguments?.getLong("blogId") ?: 0L }

    companion object {
        @JvmStatic
        fun openHostLogin(fragment: AllCommentsSheetFragment) {
            // Shown through the child fragment manager so it is tied to this sheet, and tagged
            // with the class's simple name.
            HostLoginSheetFragment().show(fragment.childFragmentManager, HostLoginSheetFragment::class.java.simpleName)
        }
    }

    override fun createViewModel() = commentsViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentCommentsBinding =
        SheetFragmentCommentsBinding.inflate(inflater, container, false).apply {
            // The layout reads its texts from languageWords, so they are bound right as the view
            // is inflated.
            lang = languageWords
        }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // The progress bar follows only the refresh load state, not appends at the end of the
            // list.
            likedCommentsAdapter.loadStateFlow.collectLatest { loadStates ->
                binding?.progressBar?.isVisible = loadStates.refresh is LoadState.Loading
            }
        }
    }

    internal fun loadSelected() {
        // A contentId of the wrong type makes the let skip, so nothing loads and the list stays
        // empty. Example: a Page sheet given 5L loads nothing.
        when (sheetType) {
            SheetType.Product -> (contentId as? Long)?.let {
                createViewModel().fetchProductComments(it, sortId)
            }
            SheetType.Blog -> (contentId as? Long)?.let { id ->
                val model = createViewModel()
                // Blog comments always use the "latest" sort, whatever sortId holds, and reuse the
                // offers pager with "blogs" as its kind.
                BaseViewModel.launchSimple(model, model.prodRepository.getOffersPagingData("blogs", "latest", id)) {
                    model.submitDelegate(BlogCommentsSuccess(it))
                }
            }
            SheetType.Page -> (contentId as? String)?.let {
                createViewModel().savePageText(it)
            }
        }
    }

    override fun onFirstViewCreated() {
        setShowListenerWithOptions(true)

        // --- Product sort selection ---
        if (sheetType == SheetType.Product) {
            // Only product sheets get a sort control; tapping it opens the sort sheet.
            binding?.sortView?.let { sortingLayout ->
                // The sort sheet's choice sets sortId and reloads (SortOptionSelectedLambda).
                sortingLayout.setOnSortingClick(ShowSortSheetLambda(this@AllCommentsSheetFragment, sortingLayout))
            }
            // Default to the first sort option
            sortId = sortOptions.first().id ?: ""
        }

        // The default sortId is set before this first load.
        loadSelected()

        binding?.let { views ->
            views.btnClose.setOnClickListener { dismiss() }
            lifecycleScope.launch {
                likedCommentsAdapter.onPagesUpdatedFlow.collectLatest {
                    // Checked after each page update, so the empty view appears only once a load
                    // has finished with no items.
                    binding?.emptyView?.isVisible = likedCommentsAdapter.itemCount == 0
                }
            }
            likedCommentsAdapter.onItemClick = { commentId ->
                ReportCommentSheetFragment().apply {
                    // The report sheet reads the comment id from this bundle key.
                    arguments = bundleOf("comment_id" to commentId)
                    // The id passed to onReport is ignored here, and the whole list reloads from
                    // its first page.
                    onReport = { likedCommentsAdapter.refresh() }
                }.show(childFragmentManager, ReportCommentSheetFragment::class.java.simpleName)
            }
            val recyclerView = views.recyclerView
            recyclerView.adapter = likedCommentsAdapter
            val outerSpace = dpToPx(12f)
            val innerSpace = dpToPx(6f)
            // Uses 12 dp on the outer sides and 6 dp between items, both converted to pixels by
            // dpToPx.
            recyclerView.addItemDecoration(SpacingItemDecoration(outerSpace, outerSpace, innerSpace, innerSpace))
            // Keeps up to 10 off-screen item views bound, so scrolling back to them doesn't rebind
            // them.
            recyclerView.setItemViewCacheSize(10)
            lifecycleScope.launch {
                // The list hides while the refresh has failed and shows again once a later refresh
                // is loading or done.
                likedCommentsAdapter.loadStateFlow.collectLatest { loadStates ->
                    views.recyclerView.isVisible = loadStates.refresh !is LoadState.Error
                }
            }
            // The comments' words, their like and their report (which asks a guest to log in).
            lifecycleScope.launch { app.store.comments.LanguageSetupCoroutine(this@AllCommentsSheetFragment)() }
        }
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is PageCommentsSuccess -> lifecycleScope.launch { likedCommentsAdapter.submitData(action.pageComments) }
            is ProductCommentsSuccess -> {
                // A product result shows the header and strips the sort view down to its sorting
                // button, hiding the tabs and setting its side margins to 0.
                binding?.headerView?.isVisible = true
                binding?.sortView?.showTabs(false)
                binding?.sortView?.binding?.apply {
                    tabView.isVisible = false
                    sortingView.setMargins(start = 0, end = 0)
                }
                lifecycleScope.launch { likedCommentsAdapter.submitData(action.productComments) }
            }
            // The customer's like is kept (or dropped) with the liked comments, then the list reloads.
            is LikeCommentSuccess -> lifecycleScope.launch { notifyAfterUnlikeCommentSuspend(action); likedCommentsAdapter.refresh() }
            is UnlikeCommentSuccess -> lifecycleScope.launch { notifyAfterLikeCommentSuspend(action); likedCommentsAdapter.refresh() }
            is BlogCommentsSuccess -> lifecycleScope.launch { likedCommentsAdapter.submitData(action.blogComments) }
            is CommentsRefreshEvent -> (contentId as? Long)?.let { id ->
                val model = createViewModel()
                BaseViewModel.launchSimple(model, model.prodRepository.getOffersPagingData("blogs", "latest", id)) {
                    model.submitDelegate(BlogCommentsSuccess(it))
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before the dialog's own dismissal handling.
        if (hasCustomDismiss) onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
