package app.productdetails

/** Told the quantity picked in the product details options. */
typealias AnimationState = (Int) -> Unit
