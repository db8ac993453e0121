/*
 * Supplies a value for the gift message sheet: a non-zero tag yields the fragment itself, and tag
 * 0 yields the previous gift text from its arguments.
 */
package app.gifting.cities

import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment

class GiftTextLambda(
    val fragment: SelectGiftMessagesSheetFragment,
    val tag: Int
) : () -> Any? {
    override fun invoke(): Any? {
        if (tag != 0) {
            return fragment
        }
        val bundle = fragment.arguments
        val text: Any? = if (bundle != null) {
            // A missing bundle and a missing "old_gift_text" key both give an empty string, never
            // null.
            val string = bundle.getString("old_gift_text")
            if (string != null) {
                return string
            }
            ""
        } else {
            ""
        }
        return text
    }
}
