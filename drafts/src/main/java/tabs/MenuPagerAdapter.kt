package tabs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.StoreCategory

/**
 * The pages of the restaurant menu: one product list per category. A page already built for a
 * category (kept in [pages] by its id) is handed out again.
 */
class MenuPagerAdapter(
    fragment: Fragment,
    private val categories: List<StoreCategory>,
    private val pages: HashMap<String, Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment {
        val category = categories[position]
        val key = category.id ?: position.toString()
        return pages.getOrPut(key) {
            ProductsListRestaurantFragment().apply { arguments = bundleOf("storeCategory" to category) }
        }
    }
}
