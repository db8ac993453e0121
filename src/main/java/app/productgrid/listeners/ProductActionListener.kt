package app.productgrid.listeners

/**
 * A product card's button callback as a product grid hands it on: the product id and the button's
 * value (the like state, or the product's type or SKU for the cart button).
 */
typealias ProductActionListener = (Long, Any?) -> Unit
