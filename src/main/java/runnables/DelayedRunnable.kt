package runnables

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment

/**
 * Posted a second after the header ads load (kind 9): once the ads view has been laid out, the
 * toolbar content is padded again by the ads view's height, which was not yet final when the ads
 * were set.
 */
class DelayedRunnable(
    private val kind: Int,
    private val fragment: ProductDetailsFragment,
    private val adsView: View,
) : Runnable {
    override fun run() {
        fragment.binding?.header?.toolbarContent?.setPadding(0, adsView.height, 0, 0)
    }
}
