package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import bindings.ViewCategoriesHomePageBinding
import com.elmerio.models.StoreCategory
import com.google.android.material.tabs.TabLayout

/**
 * The home page's row of category tabs: one tab per category, in the order of the list. Selecting
 * a tab hands its category and its position to the listener given to setOnTabSelected.
 */
class CategoriesHomePageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewCategoriesHomePageBinding =
        ViewCategoriesHomePageBinding.inflate(LayoutInflater.from(context), this, true)

    private var categories: List<StoreCategory> = emptyList()
    private var onTabSelected: ((Any?, Any?) -> Unit)? = null

    init {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val category = categories.getOrNull(tab.position) ?: return
                onTabSelected?.invoke(category, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    fun setOnTabSelected(listener: (Any?, Any?) -> Unit) {
        onTabSelected = listener
    }

    /** Replaces the tabs; the first one added is selected, so the listener hears of it. */
    fun setCategoriesList(list: ArrayList<StoreCategory>) {
        categories = list
        val tabs = binding.tabLayout
        tabs.removeAllTabs()
        list.forEach { tabs.addTab(tabs.newTab().setText(it.name)) }
    }
}
