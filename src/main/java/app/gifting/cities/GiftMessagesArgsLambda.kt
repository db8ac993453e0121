/*
 * Reads the gift message list stored under "list_messages" in the sheet fragment's arguments and
 * returns it as the lambda's result, or null when the fragment has no arguments bundle.
 */
package app.gifting.cities

import android.os.Build
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.models.ProductDetails

class GiftMessagesArgsLambda(
    val fragment: SelectGiftMessagesSheetFragment
) : () -> Any? {
    override fun invoke(): Any? {
        val bundle = fragment.arguments
        val result: Any? = if (bundle != null) {
            // API 33 and above use the class-typed overload; older releases use the untyped one.
            val list = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelableArrayList("list_messages", ProductDetails.GiftIText::class.java)
            } else {
                bundle.getParcelableArrayList<ProductDetails.GiftIText>("list_messages")
            }
            list
        } else {
            null
        }
        return result
    }
}
