/*
 * Reads the ProductOption passed under arg_list_of_options, using BundleParcelables on API 33 and
 * later and the older getParcelable call below it. When there are no arguments or no value, an
 * empty ProductOption is returned, so callers never get null.
 */
package app.productoptions.args

import android.os.Build
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption
import parcels.BundleParcelables

class SelectOptionProductGetter(private val fragment: SelectOptionBottomSheetFragment) : Function0<ProductOption> {
    override fun invoke(): ProductOption {
        val arguments = fragment.arguments
        val productOption = if (arguments != null) {
            (if (Build.VERSION.SDK_INT >= 33) BundleParcelables.getOptionParcelable(arguments) else arguments.getParcelable<ProductOption>("arg_list_of_options")) as ProductOption?
        } else {
            null
        }
        return productOption ?: ProductOption()
    }
}
