package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One order in full: its state, amounts, items, shipments and what the customer can do with it. */
@Parcelize
data class OrderDetails(
    val id: Long? = null,
    val referenceId: Long? = null,
    val source: String? = null,
    val status: Order.Status? = null,
    val date: Date? = null,
    val amounts: Amounts? = null,
    val totalWeight: String? = null,
    val items: ArrayList<OrderProduct>? = null,
    /** The products with what was chosen or booked for them (their options and reservations). */
    val options: ArrayList<OrderProduct>? = null,
    val shipments: ArrayList<Shipment>? = null,
    val shipmentBranch: ArrayList<Branch>? = null,
    val pickupBranch: Branch? = null,
    val paymentMethod: String? = null,
    val isPendingPayment: Boolean? = null,
    val paymentDeadline: Long? = null,
    val isPriceQuote: Boolean? = null,
    val checkoutUrl: String? = null,
    val canReorder: Boolean = false,
    val canCancel: Boolean = false,
    val urls: Urls? = null,
) : Parcelable {

    @Parcelize
    data class Date(
        val date: String? = null,
    ) : Parcelable

    @Parcelize
    data class Urls(
        val digitalContent: String? = null,
    ) : Parcelable {

        fun digitalContentUrl(): String? = digitalContent
    }

    @Parcelize
    data class Amounts(
        val subTotal: Price? = null,
        val total: Price? = null,
        val shippingCost: Price? = null,
        val cashOnDelivery: Price? = null,
        val optionsTotal: Price? = null,
        val priceWithoutTax: Price? = null,
        val discounts: ArrayList<Discount>? = null,
        val tax: Tax? = null,
        val totalWeight: String? = null,
    ) : Parcelable {

        /** A discount taken off the order, as an amount. */
        @Parcelize
        data class Discount(
            val discount: Double? = null,
        ) : Parcelable

        @Parcelize
        data class Tax(
            val amount: Price? = null,
            val percent: String? = null,
        ) : Parcelable
    }

    @Parcelize
    data class Shipment(
        val id: Long? = null,
        val type: ShipmentType? = null,
        val status: Order.Slug? = null,
        val translatedStatus: String? = null,
        val courierName: String? = null,
        val courierLogo: String? = null,
        val shippingNumber: String? = null,
        val trackingNumber: String? = null,
        val trackingLink: String? = null,
        val elmerioTrackingUrl: String? = null,
        /** Whether the shipment can be tracked (its number then opens the tracking page). */
        val isTrackingAvailable: Boolean? = null,
        /** Whether the order screen shows the shipment's section. */
        val showShipmentSection: Boolean? = null,
        val packages: ArrayList<Package>? = null,
        val shipFrom: ShipFrom? = null,
        val shipTo: ShipTo? = null,
    ) : Parcelable {

        /** Whether there is anything to show about the shipment: a courier or a tracking number. */
        fun hasValidShipmentInfo(): Boolean = !courierName.isNullOrEmpty() || !trackingNumber.isNullOrEmpty()

        /** One order item packed in this shipment, by the id of the order item. */
        @Parcelize
        data class Package(
            val itemId: Long? = null,
        ) : Parcelable

        /** Where the shipment is delivered. */
        @Parcelize
        data class ShipTo(
            val country: String? = null,
            val city: String? = null,
            val addressLine: String? = null,
        ) : Parcelable

        @Parcelize
        data class ShipFrom(
            val branchID: Long? = null,
        ) : Parcelable

        enum class ShipmentType(val value: String) {
            Shipment("shipment"),
            Pickup("pickup"),
        }
    }
}
