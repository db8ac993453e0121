/*
 * Starts QuickOrderLauncher.launch in the fragment's lifecycleScope when quick checkout is
 * triggered, so the suspended launch is cancelled if the fragment's lifecycle is destroyed first.
 */
package app.productdetails

import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.SettingsModel
import kotlinx.coroutines.launch

class QuickCheckoutCallback(private val fragment: ProductDetailsFragment) : (SettingsModel.Store.Settings.QuickCheckout) -> Unit {
    override fun invoke(it: SettingsModel.Store.Settings.QuickCheckout) {
        fragment.lifecycleScope.launch {
            QuickOrderLauncher(fragment).launch()
        }
    }
}
