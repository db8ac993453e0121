package app.productgrid.listeners

import com.elmerio.models.Product

/** A product card's "notify me" callback: the product id and the product's availability-alert settings. */
typealias NotifyMeListener = (Long, Product.AvailabilityNotify) -> Unit
