package app.http

/**
 * A built Retrofit instance; services created from it share its client and converters.
 */
class Retrofit(private val retrofit: retrofit2.Retrofit) {
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
