/*
 * Opens the gift message picker: first adds a custom-text entry with id 9999 to the gift model's
 * text list, then shows the picker with that list and the current default message, sending the
 * choice to GiftTextSelectedCallback.
 */
package gifting

import app.util.BundleUtils
import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.models.ProductDetails

class OpenGiftMessagesClickHandler(val fragment: GiftingSystemSheetFragment, val binding: ProcessBinding) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val customModel =
            ProductDetails.GiftIText(9999, fragment.languageWords.blocks.buyAsGift["gift_custom_text"])
        fragment.giftModel?.giftTexts?.let {
            // contains uses GiftIText equality, so on repeated opens the entry is added only while
            // no equal entry is in the list.
            if (!it.contains(customModel))
                fragment.giftModel?.giftTexts?.add(customModel)
        }
        val selectGiftMessagesBottomSheetFragment = SelectGiftMessagesSheetFragment()
        selectGiftMessagesBottomSheetFragment.giftMessageListener =
            GiftTextSelectedCallback(binding, fragment)
        selectGiftMessagesBottomSheetFragment.arguments = BundleUtils.bundleOf(
            "list_messages" to (fragment.giftModel?.giftTexts ?: arrayListOf()),
            "old_gift_text" to fragment.defaultMessage,
        )
        selectGiftMessagesBottomSheetFragment.show(
            fragment.childFragmentManager,
            "SelectGiftMessagesBottomSheetFragment"
        )
    }

}
