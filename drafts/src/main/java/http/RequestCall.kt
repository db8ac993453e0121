package http

/**
 * A Retrofit call whose body type is left open.
 */
typealias RequestCall = retrofit2.Call<Any?>
