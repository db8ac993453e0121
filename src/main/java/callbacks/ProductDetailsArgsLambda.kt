package callbacks

import android.os.Build
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.models.ProductDetails

/**
 * The product that the more-details sheet shows, read from its "arg_product_details" argument;
 * an empty product when the argument is missing.
 */
class ProductDetailsArgsLambda(private val fragment: MoreProductDetailsSheetFragment) : () -> ProductDetails {
    override fun invoke(): ProductDetails {
        val arguments = fragment.arguments ?: return ProductDetails()
        val product = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("arg_product_details", ProductDetails::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("arg_product_details")
        }
        return product ?: ProductDetails()
    }
}
