/*
 * Shows the store's categories as saved in the view model's categories data store, redrawing the
 * list each time the store emits. setupViews gives the adapter the injected language words and its
 * tap handler, then collects the store in the view's lifecycle scope, so collection ends with the
 * view. The Hilt base sets the injected fields on attach, before setupViews reads them.
 */
package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.api.observeCategories
import app.callbacks2.DispatchCallback
import app.categories.adapters.NestedCategoryAdapter
import app.databinding.DefaultCategoriesBinding
import app.ui.callbacks.MultiActionLambda
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The categories tab in its default design (CategoriesFragment picks it): the store's categories as
 * an expandable list; a tap opens the category's products (MultiActionLambda 26), pulling down
 * fetches the categories again (DispatchCallback 9).
 */
@AndroidEntryPoint
class DefaultCategoriesFragment : Hilt_DefaultCategoriesFragment<DefaultCategoriesBinding, CategoriesViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    /**
     * Held as a Lazy, so the view model is created on the first read of viewModel.
     */
    val viewModelLazy: Lazy<CategoriesViewModel> = viewModels()

    override val viewModel: CategoriesViewModel
        get() = viewModelLazy.value

    /** The categories shown, as the store last saved them. */
    var categories = ArrayList<StoreCategory>()

    private val adapter = NestedCategoryAdapter(false)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DefaultCategoriesBinding =
        DefaultCategoriesBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Without a view binding nothing is wired and nothing is collected.
        val binding = binding ?: return
        adapter.languageWords = languageWords
        adapter.listener = MultiActionLambda(this, 26)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeLayout.setOnRefreshListener(DispatchCallback(this, 9))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.categoriesDataStore.observeCategories().collect { list ->
                categories = list
                // The whole list is replaced on each emission, so the adapter is told that
                // everything changed rather than given single-item updates.
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
                // Stops the refresh spinner on any emission, whether or not a pull started it.
                binding.swipeLayout.isRefreshing = false
            }
        }
    }
}
