package com.elmerio.features.store.productOptions.subControllers

import android.os.Bundle
import com.elmerio.models.ProductOption

/**
 * The arguments of SelectOptionBottomSheetFragment, read from the bundle that
 * SelectOptionArgs.createArguments writes, with the defaults of SelectOptionArgumentGetter: the
 * option ("arg_list_of_options", an empty one when missing) and its values; multiSelect is the
 * radio-type flag ("arg_is_radio_type", true when missing) that the sheet hands to its adapter,
 * singleSelect the order-option flag ("arg_is_order_option", false) and allowEmpty the
 * product-details flag ("arg_is_product_details", true); placeholder is the option's own.
 */
class ProductOptionsSheetArgs(
    val option: ProductOption,
    val multiSelect: Boolean,
    val singleSelect: Boolean,
    val allowEmpty: Boolean,
) {
    val optionValues: ArrayList<ProductOption.OptionValue>?
        get() = option.values

    val placeholder: String?
        get() = option.placeholder

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ProductOptionsSheetArgs = ProductOptionsSheetArgs(
            option = bundle.getParcelable<ProductOption>("arg_list_of_options") ?: ProductOption(),
            multiSelect = bundle.getBoolean("arg_is_radio_type", true),
            singleSelect = bundle.getBoolean("arg_is_order_option", false),
            allowEmpty = bundle.getBoolean("arg_is_product_details", true),
        )
    }
}
