package tabs

import productscategory.ChangeCategoryAction
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.StoreCategory
import com.google.android.material.tabs.TabLayout

/**
 * The sub-category tabs of the category screen (kind 1): a selected tab's category (its tag) is
 * handed to the screen, which drops the filters and loads that category.
 */
class CategoryTabSelectedListener(
    private val fragment: ProductsCategoryFragment,
    private val kind: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val category = tab.tag as? StoreCategory ?: return
        fragment.handleAction(ChangeCategoryAction(category))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
