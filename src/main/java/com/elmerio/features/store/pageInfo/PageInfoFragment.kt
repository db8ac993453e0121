/*
 * Shows a store page and its comments in one list, with a cell for sending feedback. bindViews
 * wires the send cell, the list, the back button and pull-to-refresh, then asks the view model for
 * the page and its comments. The view model answers with GetPageInfoData and GetCommentsSuccess
 * actions, which handleAction turns into a title change, the adapter's page and the loaded content
 * or comments. A successful login reported through the activity's fragment manager reloads both,
 * and so does a pull-to-refresh.
 */
package com.elmerio.features.store.pageInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.TitleAction
import app.action.UiAction
import app.analytics.AnalyticsTracker
import app.config.PreferencesRepository as JsonStore
import app.config.SchemaRepository2
import app.databinding.PageInfoBinding
import app.decoration.SpacingItemDecoration
import app.shared.MultiTypeHolder
import app.pageinfo.GetCommentsSuccess
import app.pageinfo.GetPageInfoData
import app.pageinfo.PageContentLoader
import app.pageinfo.CommentActionHandler
import app.pageinfo.loadComments
import app.util.StoreSettingsReader
import app.util.ViewUtils
import com.elmerio.models.LanguageWords
import comments.CommentsAdapter
import datastore.LanguageRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PageInfoFragment : Hilt_PageInfoFragment<PageInfoBinding, PageViewViewModel>() {

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var navigationHelper: SchemaRepository2

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var pageAdapter: MultiTypeHolder

    @Inject
    lateinit var productSettings: JsonStore

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    @Inject
    lateinit var languageDataStore: LanguageRepository

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PageInfoBinding = PageInfoBinding.inflate(inflater, container, false)

    private val pageIdLazy = lazy {
        // A missing "page_id" argument gives an empty id, which is still passed to loadPage and
        // loadComments.
        arguments?.getString("page_id") ?: ""
    }
    val pageId: String by pageIdLazy
    private val pageViewModel by viewModels<PageViewViewModel>()
    val pageListAdapter = CommentsAdapter()


    override fun createViewModel(): PageViewViewModel = pageViewModel

    override fun setupListeners() {
        super.setupListeners()
        // Each click builds a new CommentActionHandler for this fragment and hands it the clicked
        // comment.
        pageListAdapter.onItemClick = { comment ->
            CommentActionHandler(this, 1)(comment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listening on the activity's fragment manager with this fragment as lifecycle owner means
        // the result arrives only while the fragment is started, and the listener is dropped when
        // it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("user_login_successful", this
        ) { _, _ ->
            createViewModel().loadPage(pageId)
            createViewModel().loadComments(pageId)
        }
    }
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {

            is GetPageInfoData -> {
                // A page with no name sets an empty title.
                sendActionToParent(TitleAction(action.page.name ?: ""), false)
                lifecycleScope.launch {
                    // Only page data clears the refresh spinner; arriving comments leave it as it
                    // is.
                    binding?.swipeRefresh?.isRefreshing = false
                    // The adapter gets the page before PageContentLoader runs on the same action.
                    pageListAdapter.setPage(action.page)
                    PageContentLoader(this@PageInfoFragment, action).load()
                }
            }

            is GetCommentsSuccess -> {
                lifecycleScope.launch {
                    loadComments(action)
                }
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen records another screen view.
        analyticsEvents.screenView("PageInfoFragment", "الصفحات التعريفية")
    }

    override fun bindViews() {
        binding?.apply {
            sendCommentCell.apply {
                // After feedback is sent, the comments are fetched again so the list shows the new
                // one.
                argOnSendFeedbackClicked = {
                    createViewModel().loadComments(pageId)
                }

                argOnSignClick = {
                    navigationHelper.openLogin(requireActivity())
                }

                // The feedback setting is read once, when the views are bound.
                visibility = if (settingsManager.isPageFeedbackEnabled()) View.VISIBLE else View.GONE
                data = false
            }


            recyclerView.apply {
                // The 10 dp gap is converted to pixels by ViewUtils.dp before it is used as item
                // spacing.
                addItemDecoration(SpacingItemDecoration(spacing = ViewUtils.dp(10f)))
                adapter = pageListAdapter
            }
            backButton.setOnClickListener {
                onBackPress()
            }
            // A refresh repeats both requests; the spinner stops when the page data returns.
            swipeRefresh.setOnRefreshListener {
                createViewModel().loadPage(pageId)
                createViewModel().loadComments(pageId)

            }

            // The first load happens here, after the listeners above are in place.
            createViewModel().loadPage(pageId)
            createViewModel().loadComments(pageId)
        }
    }
}
