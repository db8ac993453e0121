/*
 * Handles clicks on the product details screen: kind 0 navigates up through the fragment's nav
 * controller, and any other kind calls the fragment's addToCart(false).
 */
package app.productdetails

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import androidx.navigation.fragment.NavHostFragment as NavigationHelper

class ProductDetailsClickListener(
    private val fragment: ProductDetailsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) { 0 -> { NavigationHelper.findNavController(fragment).navigateUp(); Unit }; else -> { fragment.addToCart(false) } }
    }
}
