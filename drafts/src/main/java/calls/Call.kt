package calls

/**
 * A Retrofit call whose response body type is left open.
 */
typealias Call = retrofit2.Call<Any?>
