package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A product as listed in the catalogue (a product cell), read from the store API. */
@Parcelize
data class Product(
    var id: Long = 0,
    val type: String? = null,
    val promotion: Promotion? = null,
    val discountPercent: String? = null,
    var isAvailable: Boolean? = null,
    val sku: String? = null,
    val name: String? = null,
    val images: ArrayList<ProductDetails.Image>? = null,
    val salePrice: Price? = null,
    val price: Price? = null,
    val rating: Rating? = null,
    val currency: String? = null,
    val url: String? = null,
    val thumbnail: String? = null,
    val hasSpecialPrice: Boolean? = null,
    val regularPrice: Price? = null,
    val startingPrice: Price? = null,
    val calories: Double? = null,
    val features: Features? = null,
    val quantity: Int? = null,
    val maxQuantity: Int? = null,
    val options: ArrayList<ProductOption>? = null,
    @set:JvmName("setAvailableFlag") var available: Boolean? = null,
    var isAvailableForProductDetails: Boolean? = null,
    /** Whether the product is in the cart, and how many of it, as the menu lists mark it. */
    val isSelectedInCart: Boolean? = null,
    val quantityInCart: Int? = null,
    /** The product's own id where a wish-list row has one of its own. */
    val entityId: Long? = null,
    val productType: ProductType? = null,
    val selectedOptions: ArrayList<SelectedOption>? = null,
    val categories: ArrayList<StoreCategory> = arrayListOf(),
) : Parcelable {

    @Parcelize
    data class Promotion(
        val title: String? = null,
        val subTitle: String? = null,
    ) : Parcelable

    @Parcelize
    data class Rating(
        var rate: Float? = null,
        var stars: Float? = null,
        val count: Int? = null,
    ) : Parcelable

    @Parcelize
    data class Features(
        val availabilityNotify: AvailabilityNotify? = null,
        val quickBuy: Boolean? = null,
        val buyAsGift: Boolean? = null,
        val uploadFile: Boolean? = null,
        val note: Boolean? = null,
    ) : Parcelable

    /** Which channels the customer may be told on when the product is back (the notify-me sheet takes it as a Serializable argument). */
    @Parcelize
    data class AvailabilityNotify(
        val email: Boolean? = null,
        val sms: Boolean? = null,
    ) : Parcelable, java.io.Serializable

    /** The details screen's model of this product, filled from what the cell already knows. */
    fun convertProductModelToProductDetails(): ProductDetails = ProductDetails(
        id = id,
        type = type,
        promotion = promotion,
        discountPercent = discountPercent,
        isAvailable = isAvailable,
        isAvailableForProductDetails = isAvailableForProductDetails,
        sku = sku,
        name = name,
        images = images,
        salePrice = salePrice,
        price = price ?: Price(),
        rating = rating,
        currency = currency,
        url = url,
        thumbnail = thumbnail,
        regularPrice = regularPrice,
        startingPrice = startingPrice,
        calories = calories,
        features = features,
        hasSpecialPrice = hasSpecialPrice,
        quantity = quantity,
    )
}
