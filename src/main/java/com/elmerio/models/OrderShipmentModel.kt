package com.elmerio.models

/** One shipment of an order as the order screen shows it: the shipment, its branch and its items. */
data class OrderShipmentModel(
    var items: ArrayList<OrderProduct>? = null,
    var shipment: OrderDetails.Shipment? = null,
    var shipmentBranch: Branch? = null,
)
