package http

/**
 * Converts a response body into a value.
 */
typealias BodyConverter = retrofit2.Converter<Any?, Any?>
