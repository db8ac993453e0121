package app.productdetails

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.ProductDetails
import compat.ProductArgsCompat

/**
 * Loads product details from fragment arguments.
 * Handles API-level differences in Parcelable retrieval.
 */
class ProductArgumentLoader(
    private val fragment: ProductDetailsFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    
    // The product details screen passes the merged coroutine's continuation too; it is not used.
    constructor(fragment: ProductDetailsFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Missing arguments or a missing entry fall back to an empty ProductDetails, so product is
        // never null afterwards.
        fragment.product = fragment.arguments?.let { bundle ->
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // TIRAMISU and later go through ProductArgsCompat. Older releases use the
                // deprecated getParcelable with key "product".
                ProductArgsCompat.getProduct(bundle) as Parcelable?
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("product")
            }) as ProductDetails?
        } ?: ProductDetails()
    }
}
