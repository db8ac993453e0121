package com.elmerio.models

/** One shipment of an order as the order screen shows it: the shipment, its branch and its items. */
data class OrderShipmentModel(
    val items: ArrayList<OrderProduct>? = null,
    val shipment: OrderDetails.Shipment? = null,
    val shipmentBranch: Branch? = null,
)
