package com.elmerio.models

/** One shipment of an order as the order screen shows it: the shipment, its branch and its items. */
data class OrderShipmentModel(
    val shipment: OrderDetails.Shipment? = null,
    val shipmentBranch: Branch? = null,
    val items: ArrayList<OrderProduct>? = null,
)
