package app.orders.ui

/** Called with the value of a tapped item, such as a code to copy or a file to download. */
typealias ItemActionCallback = (String) -> Unit
