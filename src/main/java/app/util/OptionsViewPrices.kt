package app.util

import com.elmerio.models.ProductDetails.Sku
import com.elmerio.models.ProductOption

/*
 * The option price helpers of ProductOptionUtils.kt under the parameter names that OptionsView
 * passes. OptionsView reads only the returned text, so no stock callback is given.
 */

/**
 * The total for the chosen options: [productQuantity] is the product's customised SKU quantity
 * (a SKU quantity is in use when it is set), [productMaxQuantity] its available quantity,
 * [showRegularPrice] the store's "zero price as a dash" setting.
 */
fun calculateTotalPrice(
    productQuantity: Int?,
    productMaxQuantity: Int?,
    currencyCode: String,
    data: ArrayList<ProductOption>,
    skusList: ArrayList<Sku>?,
    selectedProductQuantity: Int,
    totalPrice: Double,
    showRegularPrice: Boolean,
    unlimitedQuantity: Boolean?,
): String = calculateTotalPrice(
    productQuantity != null, productMaxQuantity, currencyCode, data, skusList,
    selectedProductQuantity, totalPrice, showRegularPrice, unlimitedQuantity, null
)
