package details

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment

/** Kind 0: the header's back button goes up. Any other kind: the add-to-cart button (not quick buy). */
class ButtonClickListener(private val fragment: ProductDetailsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> fragment.addToCart(false)
        }
    }
}
