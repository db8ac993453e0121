package gifting

import android.os.Build
import app.compat.BundleHelper
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.GiftModel

/**
 * Kind 0 reads the gift model argument, kind 1 the "from product details" flag,
 * kind 2 clears the gift image url, any other kind returns the fragment.
 */
class GiftArgumentsLambda(val fragment: GiftingSystemSheetFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Returns null when the fragment has no arguments.
            0 -> fragment.arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later read through the helper; older versions use the deprecated
                    // getParcelable.
                    BundleHelper.readGiftModel(arguments) as GiftModel?
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<GiftModel>("arg_gift_model")
                }
            }
            // Defaults to true both when arguments are missing and when the key is absent.
            1 -> fragment.arguments?.getBoolean("arg_is_from_product_details", true) ?: true
            2 -> {
                fragment.giftImageUrl = ""
                // Returns Unit so every kind fits the Any? result.
                Unit
            }
            else -> fragment
        }
    }
}
