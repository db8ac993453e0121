/*
 * Reacts to a new option selection: it records the resolved SKU id, refreshes the add-to-cart
 * button, updates the availability display, and caps the quantity picker at the reported maximum.
 */
package productOptions.sheetHandlers

import android.view.View
import app.databinding.BaseCartItemBinding
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class OptionsUpdateHandler(
    val fragment: ProductOptionSheetFragment,
) : (Boolean?, Long?, Int?) -> Unit {
    override fun invoke(
        isValid: Boolean?,
        skuId: Long?,
        maxQuantity: Int?,
    ) {
        // A null SKU id is stored as 0.
        fragment.pendingId = skuId ?: 0
        fragment.updateAddToCartButton()
        // Without an availability notification the out-of-stock alert is hidden once the selection is unavailable
        fragment.productDetails.features?.availabilityNotify ?: run {
            if (!isValid!!) {
                val b = fragment.binding as? BaseCartItemBinding
                b?.totalView?.let { it.binding.tvAlertOutOfStock.visibility = View.GONE }
            }
        }
        val b = fragment.binding as? BaseCartItemBinding
        // Any value other than true, including null, is shown as unavailable.
        b?.totalView?.updateAvailability(fragment.productDetails, isValid == true)
        val bind = fragment.binding as? BaseCartItemBinding
        bind?.optionsView?.setMaxQuantity(maxQuantity)
    }
}
