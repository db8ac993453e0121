package calls

/**
 * A Retrofit call adapter whose response and result types are left open.
 */
typealias CallAdapter = retrofit2.CallAdapter<Any?, Any?>
