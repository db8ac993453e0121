package tabs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreCategory

/**
 * The pages of the restaurant menu: one product list per category. The page's position goes with
 * it ("storeId"), and the first page of products already loaded for that position (kept in
 * [firstPages] by MenuFragment) is handed to it ("category"), so it makes no request of its own.
 */
class MenuPagerAdapter(
    fragment: Fragment,
    private val categories: List<StoreCategory>,
    private val firstPages: HashMap<Int, ProductsCategory?>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = categories.size

    override fun createFragment(position: Int): Fragment =
        ProductsListRestaurantFragment().apply {
            arguments = bundleOf(
                "storeCategory" to categories[position],
                "category" to firstPages[position],
                "storeId" to position,
            )
        }
}
