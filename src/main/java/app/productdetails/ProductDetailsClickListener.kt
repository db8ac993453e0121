package app.productdetails

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.navigation.NavigationHelper

class ProductDetailsClickListener(
    private val fragment: ProductDetailsFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 navigates back, and any other kind calls onActionClick(false).
        when (kind) { 0 -> { NavigationHelper.navController(fragment).goBack(); Unit }; else -> { fragment.onActionClick(false) } }
    }
}
