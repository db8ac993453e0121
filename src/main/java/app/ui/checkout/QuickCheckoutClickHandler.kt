/*
 * On click, passes the store's quick-checkout settings to the holder's selectListener; a null
 * anywhere in that chain, or a missing listener, makes the click do nothing.
 */
package app.ui.checkout

import android.view.View
import app.util.StoreSettingsReader

class QuickCheckoutClickHandler(
    val settingsHolder: StoreSettingsReader?,
    val holder: CheckoutViewHolder,
) : (View) -> Unit {

    override fun invoke(view: View) {
        settingsHolder?.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.let { settings ->
            holder.selectListener?.invoke(settings)
        }
    }
}
