package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import android.os.Build
import android.os.Bundle
import com.elmerio.models.GiftModel

/**
 * The arguments of the gifting sheet, read from its bundle the way the navigation arguments class
 * does: the gift under "arg_gift_model" and whether the gift is a product (so a quantity is asked)
 * under "arg_is_from_product_details", true when absent.
 */
class GiftingSystemSheetFragmentArgs(
    val giftModel: GiftModel?,
    val isQuantity: Boolean,
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftingSystemSheetFragmentArgs {
            bundle.classLoader = GiftingSystemSheetFragmentArgs::class.java.classLoader
            val giftModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("arg_gift_model", GiftModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<GiftModel>("arg_gift_model")
            }
            return GiftingSystemSheetFragmentArgs(giftModel, bundle.getBoolean("arg_is_from_product_details", true))
        }
    }
}
