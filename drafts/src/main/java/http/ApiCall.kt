package http

/**
 * A Retrofit call whose body type is left open.
 */
typealias ApiCall = retrofit2.Call<Any?>
