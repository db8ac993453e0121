/*
 * Builds the argument bundle for the option selection sheet, keyed by the same strings that
 * SelectOptionArgumentGetter and SelectOptionProductGetter read back.
 */
package app.productoptions.args

import android.os.Bundle
import app.util.BundleUtils
import com.elmerio.models.ProductOption

object SelectOptionArgs {

    @JvmStatic
    fun createArguments(
        productOption: ProductOption,
        oldItem: ProductOption.OptionValue = ProductOption.OptionValue(),
        isProductDetails: Boolean,
        isRadioType: Boolean
    ): Bundle {
        // arg_is_order_option is always false here, so a sheet built this way reads false for it;
        // oldItem defaults to an empty OptionValue when not given.
        return BundleUtils.bundleOf(
            "arg_list_of_options" to productOption,
            "arg_old_item" to oldItem,
            "arg_is_product_details" to isProductDetails,
            "arg_is_radio_type" to isRadioType,
            "arg_is_order_option" to false
        )
    }
}
