package handlers

/** Called with the adapter position of the image to zoom. */
typealias ZoomClickHandler = (Int) -> Unit
