/*
 * Shows a pull-to-refresh list of order ratings fed by RatingViewModel. The fragment asks for the
 * ratings on every resume and on each pull, and the view model answers through UiActions handled
 * in onAction. A LoadingStateEvent drives the refresh spinner, and an OrderRatingList replaces the
 * adapter's rows and toggles the empty-state view. The empty-state texts and the screen title come
 * from the injected LanguageWords.
 */
package com.elmerio.features.store.rating

import utils.dp
import app.decoration.SpacingItemDecoration
import app.adapters.MixedItemAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import ratings.OrderRatingList
import com.elmerio.features.store.rating.OrderRatingClickHandler as OrderRatingResponseHandler
import javax.inject.Inject
import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.databinding.RatingBinding as FragmentRatingBinding

@AndroidEntryPoint
class RatingFragment :
    Hilt_RatingFragment<FragmentRatingBinding, RatingViewModel>() {

    override val viewModel: RatingViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords
    private val adapter = MixedItemAdapter(1)

    override fun onAction(action: UiAction) {
        super.onAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.refreshLayout?.setRefreshing(action.isLoading)
            is OrderRatingList -> {
                adapter.combinedItems = languageWords
                // The list is replaced, not appended: clear, then addAll. If adapter.items is
                // null, both calls do nothing and the rows stay as they were.
                adapter.items?.clear()
                adapter.items?.addAll(action.items)
                adapter.notifyDataSetChanged()
                // The empty state follows the new list: 0 items gives VISIBLE, and 3 items gives
                // GONE.
                binding?.emptyState?.visibility = if (action.items.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentRatingBinding {
        return FragmentRatingBinding.inflate(inflater, group, false).also {
            it.languageWords = languageWords
        }
    }

    /**
     * Returns the same viewModels() instance, so the base class and this fragment work with one
     * view model.
     */
    override fun createViewModel(): RatingViewModel = viewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen fetches the list again;
        // pull-to-refresh in initViews calls the same method.
        viewModel.loadRatings()
    }

    override fun onStart() {
        super.onStart()
        sendActionToParent(TitleAction(languageWords.common.titles["rating"]), false)
    }

    override fun setupListeners() {
        super.setupListeners()
        adapter.selectedCode = OrderRatingResponseHandler(this)
    }

    override fun initViews()  {
        // Without a binding there are no views to set up, so nothing is wired.
        val binding = binding ?: return
        binding.refreshLayout.setOnRefreshListener { viewModel.loadRatings() }
        binding.recyclerView.adapter = adapter
        val spacingX = 4f.dp
        val spacingY = 12f.dp
        // spacingY fills the first two arguments and spacingX the last two, both already converted
        // from dp.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(spacingY, spacingY, spacingX, spacingX)
        )
        val startShoppingString = languageWords.pages.offer["continue_shopping"]
        binding.emptyState.setButtonText(startShoppingString.orEmpty())
        binding.emptyState.setButtonAction {
        }

        binding.emptyState.setTextMessage(languageWords.pages.rating["no_ratings"].orEmpty())
    }
}
