package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A line of an order: the product, its quantity and amounts, and the options, files and codes. */
@Parcelize
data class OrderProduct(
    val id: Long? = null,
    val name: String? = null,
    val thumbnail: String? = null,
    val quantity: Int? = null,
    val product: Product? = null,
    val amounts: Amounts? = null,
    val options: ArrayList<Option>? = null,
    val files: ArrayList<Files>? = null,
    val codes: ArrayList<Code>? = null,
    val productReservations: ArrayList<Reservation>? = null,
) : Parcelable {

    @Parcelize
    data class Amounts(
        val price: Price? = null,
        val priceWithoutTax: Price? = null,
        val total: Price? = null,
    ) : Parcelable

    /** An option of the line and its value (text, a value object, or a list of them). */
    @Parcelize
    data class Option(
        val id: Long? = null,
        val name: String? = null,
        val type: String? = null,
        val price: Price? = null,
        val value: @RawValue Any? = null,
        val mapDescription: String? = null,
    ) : Parcelable {

        @Parcelize
        data class Value(
            val id: Long? = null,
            val name: String? = null,
            val price: Price? = null,
        ) : Parcelable
    }

    @Parcelize
    data class Files(
        val name: String? = null,
        val url: String? = null,
    ) : Parcelable

    /** A digital code bought with the line. */
    @Parcelize
    data class Code(
        val code: String? = null,
    ) : Parcelable

    /** A booked time of the line. */
    @Parcelize
    data class Reservation(
        val type: String? = null,
        val start: String? = null,
        val end: String? = null,
    ) : Parcelable
}
