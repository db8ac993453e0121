package app.http

/**
 * The callback of a Retrofit call with an untyped body.
 */
typealias ApiCallback = retrofit2.Callback<Any?>
