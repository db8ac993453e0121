package app.orders.events

/**
 * A tap on part of an order row, with what was tapped: a file's address, a text to copy, a
 * tracking link or the order product whose details to show.
 */
typealias OrderClickListener = (Any?) -> Unit
