package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bindings.ViewCategoriesAndSearchBinding
import com.elmerio.models.StoreCategory

/**
 * The toolbar's category tabs with the search field beside them. The tabs are those of the
 * inner CategoriesHomePageView, which this view hands the list and the selection listener to.
 */
class CategoriesAndSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewCategoriesAndSearchBinding =
        ViewCategoriesAndSearchBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnTabSelected(listener: (Any?, Any?) -> Unit) {
        binding.categoriesView.setOnTabSelected(listener)
    }

    fun setCategoriesList(list: ArrayList<StoreCategory>) {
        binding.categoriesView.setCategoriesList(list)
    }
}
