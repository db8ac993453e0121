package callbacks

/** A callback without arguments, such as "the sheet was closed" or "an image was chosen". */
typealias MessageResponseEvent = () -> Unit
