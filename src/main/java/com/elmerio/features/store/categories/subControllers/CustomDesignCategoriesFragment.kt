package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.action.UiAction
import app.categories.adapters.CustomCategoriesAdapter
import app.ui.callbacks.MultiActionLambda
import app.util.ApplicationComponent
import callbacks.ItemCallback
import app.databinding.CustomDesignCategoriesBinding
import categoryui.CustomCategoriesLoaded
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.CustomCategoriesModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The categories screen in the store's own design (CategoriesFragment puts it in its container
 * for any design other than Default): it loads the custom categories page, from the cache first,
 * and pull-to-refresh loads it again from the server. A category's items open on their own screen
 * (MultiActionLambda 25).
 */
@AndroidEntryPoint
class CustomDesignCategoriesFragment : Hilt_CustomDesignCategoriesFragment<CustomDesignCategoriesBinding, CategoriesViewModel>() {

    override val viewModel: CategoriesViewModel by viewModels()

    /** The custom categories page last loaded. */
    var customCategories: CustomCategoriesModel? = null

    /** The page's categories, each drawn by its type; a tap opens the category's items. */
    val adapter by lazy { CustomCategoriesAdapter((generatedComponent() as ApplicationComponent).getLanguageWords()) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CustomDesignCategoriesBinding =
        CustomDesignCategoriesBinding.inflate(inflater, container, false)

    override fun setupViews() {
        adapter.listener = ItemCallback { MultiActionLambda(this, 25).invoke(it) }
        binding?.recyclerView1?.adapter = adapter
        binding?.swipeLayout?.setOnRefreshListener { viewModel.fetchCategories(true) }
        viewModel.fetchCategories(false)
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        if (action is CustomCategoriesLoaded) {
            customCategories = action.categories
            binding?.swipeLayout?.isRefreshing = false
            action.categories?.design?.let { adapter.categoriesDesign = it }
            adapter.submitList(action.categories?.categories)
            // With no categories the empty state shows instead of the list.
            binding?.emptyStateView?.visibility =
                if (action.categories?.categories.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
