package app.callbacks

/** Called with the URL of the image that was long-pressed. */
typealias ImageCallback = (String) -> Unit
