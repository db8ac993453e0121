package http

/**
 * The Retrofit call that really runs a request.
 */
typealias RealApiCall = retrofit2.Call<Any?>
