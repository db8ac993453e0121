package http

/**
 * Adapts Retrofit calls to another result type.
 */
typealias ResponseAdapter = retrofit2.CallAdapter<Any?, Any?>
