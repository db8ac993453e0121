/*
 * Shows the store's paged notification list with a shimmer placeholder, a pull-to-refresh layout
 * and a bottom loader. setupViews starts the shimmer and the view model's pager, whose PagingData
 * comes back as a ReloadAction for the adapter. A settled refresh in the adapter's load states
 * then picks between the list and the empty case. LoadingStateEvent actions toggle the bottom
 * loader or clear every indicator, and each resume reloads the list.
 */
package com.elmerio.features.store.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.analytics.AnalyticsTracker
import app.config.PreferencesRepository
import app.databinding.NotificationsBinding
import app.decoration.SpacingItemDecoration
import app.notifications.NotificationAdapter
import app.notificationscreen.NotificationClickListener
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.NotificationAlert
import app.notifications.actions.OpenProductAction
import app.notifications.actions.ReloadAction
import app.util.ViewUtils
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsBinding, NotificationsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    val adapter by lazy {
        NotificationAdapter(languageWords)
    }

    override val viewModel: NotificationsViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): NotificationsBinding =
        NotificationsBinding.inflate(inflater, group, false).also {
            it.languageWords = languageWords
        }

    override fun onResume() {
        super.onResume()
        // Logs the screen view, then refreshes the adapter so the list reloads whenever the screen
        // comes back into view.
        analyticsEvents.screenView("NotificationsFragment","الاشعارات")
        lifecycleScope.launch {
            adapter.refresh()
        }
    }


    override fun onInAction(action: UiAction) {
        super.onInAction(action)
        when (action) {
            is LoadingStateEvent -> {
                // Example: with 8 items shown and no swipe running, a loading event only shows the
                // loader and returns; with 0 items, or during a swipe, a loading event changes
                // nothing.
                val swipeRefreshLayout = binding?.swipeRefreshLayout
                // While items are shown and no pull-to-refresh is running, only the bottom loader reflects loading
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing &&
                    action.isLoading && adapter.itemCount > 0
                ) {
                    binding?.loadingView?.isVisible = action.isLoading
                    return
                }
                // Once loading ends, every indicator is cleared, including the swipe spinner,
                // which nothing else in this class stops.
                if (!action.isLoading) {
                    binding?.swipeRefreshLayout?.isRefreshing = false
                    binding?.loadingView?.isVisible = action.isLoading
                    binding?.shimmerLayout?.apply {
                        isVisible = false
                        stopShimmer()
                    }
                    binding?.recyclerView?.isVisible = true
                }
            }

            is ReloadAction -> {
                lifecycleScope.launch {
                    // submitData suspends while this generation is current, so it runs in a
                    // coroutine; newer ReloadAction data replaces it.
                    adapter.submitData(action.data)
                }
            }

            is OpenProductAction -> {
                navigateToProduct(action.product)
            }

        }
    }

    /**
     * null means still loading, so the shimmer runs and the swipe layout is left alone; true means
     * loaded and empty, so the swipe layout hides; false shows it; both stop the shimmer.
     */
    fun updateRefreshing(status: Boolean?) {
        status?.let {
            binding?.swipeRefreshLayout?.isGone = status
        }
        lifecycleScope.launch {
            binding?.shimmerLayout?.apply {
                isVisible = status == null
                if (isVisible) startShimmer() else stopShimmer()
            }
        }
    }

    override fun setupViews() {
        updateRefreshing(null)
        lifecycleScope.launch { viewModel.loadNotifications() }
        binding?.apply {
            recyclerView.apply {
                adapter = this@NotificationsFragment.adapter
                // Up to 10 off-screen rows are kept before recycling.
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                // 12 dp converted to pixels goes in as the fourth spacing value, the rest zero.
                val topMargin = ViewUtils.dpToPx(12f)
                addItemDecoration(SpacingItemDecoration(0, 0, 0, topMargin))
            }
            // A tapped notification with extras opens what they name, as a push notification does.
            this@NotificationsFragment.adapter.onNotificationClickListener = NotificationClickListener { notification ->
                notification.additionalData?.let { MainActivity.handleNotificationAlert(requireActivity() as MainActivity, NotificationAlert(additionalData = it)) }
            }
            swipeRefreshLayout.setOnRefreshListener {
                // Hides the bottom loader so only the swipe spinner shows, then invalidates the
                // paging source so loading starts again from the first page.
                loadingView.isVisible = false
                this@NotificationsFragment.adapter.refresh()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Asks the parent to show the localized notifications title each time the fragment starts.
        sendActionToParent(
            TitleAction(
                languageWords.common.titles["notifications"],
            ),
            false
        )
    }

    override fun setupObservers() {
        super.setupObservers()
        adapter.iconHelper = ::getDrawableResource
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.NotLoading) {
                    updateRefreshing(adapter.itemCount == 0)
                }
            }
        }
    }

    /** The drawable resource named [name], 0 when there is none (the adapter's icon lookup). */
    fun getDrawableResource(name: String): Int =
        resources.getIdentifier(name, "drawable", requireContext().packageName)

    fun navigateToProduct(product: Product) = openProduct(product)
}
