package app.productdetails

/** Told the quantity picked for a product row. */
typealias QuantityChangedCallback = (Int) -> Unit
