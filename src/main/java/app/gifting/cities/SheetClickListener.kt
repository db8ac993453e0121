/*
 * Handles the gift message sheet's two buttons: tag 0 just closes the sheet, while any other tag
 * confirms the current selection.
 */
package app.gifting.cities

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment

class SheetClickListener(
    val fragment: SelectGiftMessagesSheetFragment,
    val tag: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (tag != 0) {
            val gift = fragment.selectedGift
            // Confirming with no gift selected does nothing and leaves the sheet open;
            // selectedGift is set by the tag 0 radio handler.
            if (gift != null) {
                val listener = fragment.giftMessageListener
                if (listener != null) {
                    listener.invoke(gift)
                }
                fragment.dismissAllowingStateLoss()
            }
        } else {
            fragment.dismissAllowingStateLoss()
        }
    }
}
