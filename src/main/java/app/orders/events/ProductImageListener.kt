package app.orders.events

import com.elmerio.models.Product

/** Called with the product whose image was tapped in a shipment's list. */
typealias ProductImageListener = (Product?) -> Unit
