package http

/**
 * A Retrofit response whose body type is left open.
 */
typealias RequestResponse = retrofit2.Response<Any?>
