package app.http

/**
 * A Retrofit response with an untyped body.
 */
typealias ApiResponse = retrofit2.Response<Any?>
