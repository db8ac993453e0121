package gifting

import app.util.ElmerioUtils
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment

/**
 * Kind 0 stores the selected gift image url, any other kind opens the image picker.
 */
class GiftingUrlCallback(val fragment: GiftingSystemSheetFragment, val kind: Int) : (Any?) -> Unit {

    /**
     * Kinds other than 0 ignore the argument.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a String; null or any other type throws ClassCastException.
                val url = p1 as String
                fragment.giftImageUrl = url
            }
            else -> fragment.imagePickerLauncher.launch(ElmerioUtils.imagePickerRequest())
        }
    }
}
