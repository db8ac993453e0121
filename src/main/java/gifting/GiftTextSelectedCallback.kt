/*
 * Shows a gift text picked in the message sheet in the stepper, then stores it as the default
 * message or, for the custom entry with id 9999, passes it to the title update and clears the
 * default message.
 */
package gifting

import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.ProductDetails

class GiftTextSelectedCallback(
    val binding: ProcessBinding,
    val fragment: GiftingSystemSheetFragment
) : (ProductDetails.GiftIText) -> Unit {

    override fun invoke(giftText: ProductDetails.GiftIText) {
        val view = binding.stepperBinding.selectedGiftText
        val text = giftText.text
        view.text = text ?: ""
        // A null id takes the same branch as any id other than 9999.
        val id = giftText.id
        // 9999 marks the custom gift text entry
        if (id == null || id != 9999L) {
            fragment.defaultMessage = giftText.text ?: ""
            fragment.updateGiftTextTitle(null, false)
        } else {
            fragment.updateGiftTextTitle(giftText.text, true)
            fragment.defaultMessage = ""
        }
    }
}
