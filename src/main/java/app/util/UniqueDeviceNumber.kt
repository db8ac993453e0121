package app.util

/**
 * The random number that identifies this install, read or made by initSentry.
 */
var uniqueDeviceNumber: String? = null
