package app.orders.events

/** A tap on a location of an order row: its latitude and longitude. */
typealias OrderLocationListener = (Any?, String?) -> Unit
