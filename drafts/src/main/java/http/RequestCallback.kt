package http

/**
 * A Retrofit callback whose body type is left open.
 */
typealias RequestCallback = retrofit2.Callback<Any?>
