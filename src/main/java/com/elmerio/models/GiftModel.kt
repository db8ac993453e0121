package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the gifting sheet offers: cities to send to, images and ready texts for the card. */
@Parcelize
data class GiftModel(
    val product: Product? = null,
    val quantity: Int? = null,
    val cities: ArrayList<City>? = null,
    val giftImages: ArrayList<ImageModel>? = null,
    val giftTexts: ArrayList<ProductDetails.GiftIText>? = null,
    /** The sender's name to prefill, when the gift already has one (else the user's name is used). */
    val senderName: String? = null,
) : Parcelable {

    @Parcelize
    data class City(
        val id: Long? = null,
        val name: String? = null,
    ) : Parcelable
}
