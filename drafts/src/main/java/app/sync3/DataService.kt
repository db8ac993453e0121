package app.sync3

/**
 * The list of caption track formats kept by default.
 */
typealias DataService = List<Any?>
