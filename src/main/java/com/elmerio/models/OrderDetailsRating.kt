package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What of an order the customer can rate (the store, the shipping, the products) and the ratings given. */
@Parcelize
data class OrderDetailsRating(
    val store: StoreRating? = null,
    val shipping: ShippingRating? = null,
    val products: ArrayList<RatingProductModel>? = null,
    val testimonialsEnabled: Boolean = false,
    val shippingEnabled: Boolean = false,
    val productsEnabled: Boolean = false,
    val thanksMessage: String? = null,
) : Parcelable {

    /** The thank-you text, empty when there is none. */
    val parsedThanksMessage: String
        get() = thanksMessage.orEmpty()

    /** Whether every part that can be rated has been. */
    fun isRatingComplete(): Boolean =
        (!testimonialsEnabled || store?.feedback != null) &&
            (!shippingEnabled || shipping?.company == null || shipping.feedback != null) &&
            (!productsEnabled || products.orEmpty().all { it.feedback != null })

    @Parcelize
    data class StoreRating(
        val name: String? = null,
        var feedback: Feedback? = null,
    ) : Parcelable

    @Parcelize
    data class ShippingRating(
        val company: Company? = null,
        var feedback: Feedback? = null,
    ) : Parcelable

    @Parcelize
    data class Company(
        val id: Long? = null,
        val name: String? = null,
        val logo: String? = null,
    ) : Parcelable

    @Parcelize
    data class RatingProductModel(
        val id: Long? = null,
        val name: String? = null,
        val product: Product? = null,
        var feedback: Feedback? = null,
        var isExpanded: Boolean = false,
    ) : Parcelable

    /** A rating given: stars and text, with images, and whether it may still be changed. */
    @Parcelize
    data class Feedback(
        val id: Long? = null,
        val comment: String? = null,
        val rate: Float? = null,
        var rating: Float = 0f,
        var content: String? = null,
        var images: ArrayList<String>? = null,
        val canUpdate: Boolean? = null,
    ) : Parcelable
}
