package app.callbacks

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment

/**
 * Handles clicks in the digital product details sheet: dismisses it or runs its callback.
 */
class SheetClickListener(private val fragment: DigitalProductDetailsSheetFragment, private val kind: Int) : View.OnClickListener {
    /**
     * Kind 0 dismisses the sheet. Any other kind invokes the helper, and does nothing when the
     * helper is null.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Allowing state loss avoids an exception when dismissing after the host's state has
            // been saved.
            0 -> fragment.dismissAllowingStateLoss()
            else -> fragment.availabilityHelper?.invoke()
        }
    }
}
