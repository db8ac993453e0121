@file:JvmName("ProductBundles")

package app.product

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.ProductDetails

/**
 * The arguments of the product options sheet for this product; [isAddToCart] makes its button
 * add to the cart (false edits the product already in the cart).
 */
fun ProductDetails.toProductBundle(isAddToCart: Boolean): Bundle =
    bundleOf("productDetails" to this, "isAddToCart" to isAddToCart)
