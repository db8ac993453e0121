package details

import android.view.View
import androidx.core.os.bundleOf
import com.elmerio.R
import com.elmerio.features.store.productDetails.ProductDetailsFragment

/**
 * The notify-me button of the purchase bar: opens the notify-me sheet for the shown product (the
 * sheet reads "product_id" as an Int and the product's channels under "availability_notify").
 */
class NotifyMeClickHandler(private val fragment: ProductDetailsFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        openNotifyMe(fragment)
    }

    companion object {
        @JvmStatic
        fun openNotifyMe(fragment: ProductDetailsFragment) {
            fragment.navigateToDestination(R.id.notifyMeSheetFragment, bundleOf("product_id" to fragment.product.id.toInt(), "availability_notify" to fragment.product.features?.availabilityNotify))
        }
    }
}
