/*
 * Handles taps on a cart row. Kind 0 fires the holder's removal callback with the product id and
 * then, when an analytics tracker exists, reports the removal to Firebase, an events logger and an
 * events reporter. Any other kind passes the product to productOptions.
 */
package app.cart2

import android.os.Bundle
import android.view.View
import app.analytics.events.AnalyticsEvent
import app.analytics.params.ParamsBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.models.ProductDetails

class CartRemoveClickListener(
    private val owner: ProductOptionsViewHolder,
    private val product: ProductDetails,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> product.run {
                // The removal runs even when no tracker is attached.
                owner.cartMultiAction?.invoke(id)
                owner.analyticsTracker?.let {
                    // Item details sit in a nested items bundle; the price, regular price and
                    // currency keys are added only when their values are non-null.
                    it.firebaseAnalytics.logEvent("remove_from_cart", Bundle().apply {
                        putBundle("items", Bundle().apply {
                            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
                            putInt(FirebaseAnalytics.Param.QUANTITY, quantity ?: 1)
                            price?.amount?.let { putDouble(FirebaseAnalytics.Param.VALUE, it) }
                            regularPrice?.amount?.let { putDouble(FirebaseAnalytics.Param.PRICE, it) }
                            regularPrice?.currency?.let { putString(FirebaseAnalytics.Param.CURRENCY, it) }
                        })
                    })

                    it.eventsLogger.log(
                        AnalyticsEvent.RemovedFromCart,
                        mapOf(
                            "Currency" to (regularPrice?.currency ?: ""),
                            "Discount" to ((price?.amount ?: 0.0) - (salePrice?.amount ?: 0.0)),
                            "Image" to (if (images?.isNotEmpty() == true) images?.map { it.url }?.joinToString(",") else ""),
                            "Price" to (price?.amount ?: 0.0),
                            "Product Id" to id,
                            "Product Name" to (name ?: ""),
                            "Product Url" to (url ?: ""),
                            "Quantity" to selectedProductQuantity,
                            "Retail Price" to (salePrice?.amount ?: 0.0),
                            "SKU Id" to (sku ?: "")
                        ).mapValues { it.value as Any }
                    )

                    it.eventsReporter.report(
                        AnalyticsEvent.RemovedFromBasket,
                        ParamsBundle().apply {
                            // Each put passes the value before its key name.
                            put(name ?: "", "product_name")
                            put(id, "product_id")
                            put(sku ?: "", "product_sku")
                            put(url ?: "", "product_url")
                            put(regularPrice?.currency ?: "", "Currency")
                            put(selectedProductQuantity, "Quantity")
                            // The thumbnail is used first, then the first image url, else an empty
                            // string.
                            put(thumbnail ?: images?.getOrNull(0)?.url ?: "", "Product_image")
                            put(regularPrice?.amount ?: 0.0, "price")
                            put(salePrice?.amount ?: 0.0, "sale_price")
                        }
                    )
                }
            }
            else -> product.run {
                // A null productOptions leaves the tap ignored.
                owner.productOptions?.invoke(product)
            }
        }
    }
}
