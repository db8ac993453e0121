package app.orders.events

import com.elmerio.models.Product

/** Called with the product whose image was tapped in an order's product list. */
typealias ProductActionListener = (Product?) -> Unit
