package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.databinding.DefaultCategoriesBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The categories screen in the default design (CategoriesFragment puts it in its container when
 * the app's categories design is Default). A tapped category opens its products, the offers or the
 * brands (MultiActionLambda 26); pull-to-refresh loads the categories again (DispatchCallback 9).
 */
@AndroidEntryPoint
class DefaultCategoriesFragment : BaseFragment<DefaultCategoriesBinding, CategoriesViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    /** The screen's view model, as the refresh handler reads it. */
    val viewModelLazy: Lazy<CategoriesViewModel> = viewModels()

    override val viewModel: CategoriesViewModel
        get() = viewModelLazy.value

    /** The categories shown; a second-level category's children are looked up in it. */
    var categories: ArrayList<StoreCategory> = ArrayList()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DefaultCategoriesBinding =
        DefaultCategoriesBinding.inflate(inflater, container, false)

    override fun setupViews() {
        viewModel.fetchCategories(false)
    }
}
