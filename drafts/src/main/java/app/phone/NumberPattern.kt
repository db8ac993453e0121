package app.phone

/**
 * A phone number pattern, as a regular expression.
 */
class NumberPattern(@JvmField val pattern: String)
