package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An offer of the store (special price, buy X get Y, bank or conditional cart offer). The products,
 * tags and discount lines are filled in by the app after the offer is read.
 */
@Parcelize
data class OfferModel(
    val id: Long? = null,
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val type: OfferType? = null,
    val details: OfferDetails? = null,
    var products: ArrayList<Product>? = null,
    var tags: ArrayList<Tag>? = null,
    var discountTable: ArrayList<String>? = null,
) : Parcelable {

    enum class OfferType {
        Other,
        BuyXGetY,
        Bank,
        Conditional,
    }

    /** What an offer's source or target is. */
    enum class ApplyTo {
        Product,
        Products,
        Category,
        Categories,
    }

    /** What a conditional offer's steps count: the cart's amount or its number of items. */
    enum class OfferBasedOn {
        Price,
        Quantity,
    }

    enum class ConditionalOfferDiscountType {
        FreeProduct,
        Fixed,
        Percentage,
        Progress,
    }

    @Parcelize
    data class OfferDetails(
        val isActive: Boolean? = null,
        val endsAt: String? = null,
        val logo: String? = null,
        val discountValue: Double? = null,
        val basedOn: OfferBasedOn? = null,
        val discounts: ArrayList<Discount>? = null,
        val payments: ArrayList<String>? = null,
        val get: Get? = null,
        val applyTo: ApplyTo? = null,
        val sourceIds: ArrayList<Long>? = null,
    ) : Parcelable {

        /** One step of a conditional offer: reached at minSpend (amount or item count). */
        @Parcelize
        data class Discount(
            val type: ConditionalOfferDiscountType? = null,
            val minSpend: Int? = null,
            val quantity: Int? = null,
            val previousMinSpend: Int? = null,
            val value: Double? = null,
            val freeProduct: Product? = null,
        ) : Parcelable

        /** What the customer gets in a buy X get Y offer. */
        @Parcelize
        data class Get(
            val source: ApplyTo? = null,
        ) : Parcelable
    }
}
