package app.http

/**
 * A Retrofit call with an untyped body.
 */
typealias ApiCall = retrofit2.Call<Any?>
