package app.http

import okhttp3.OkHttpClient
import retrofit2.Converter

/**
 * Collects the base URL, the converter factories and the client, then builds a Retrofit.
 */
class RetrofitBuilder {
    private val builder = retrofit2.Retrofit.Builder()

    /**
     * The client used for every call; when null, Retrofit makes its own.
     */
    var client: OkHttpClient? = null

    fun baseUrl(url: String): RetrofitBuilder {
        builder.baseUrl(url)
        return this
    }

    fun addConverterFactory(factory: Converter.Factory): RetrofitBuilder {
        builder.addConverterFactory(factory)
        return this
    }

    fun build(): Retrofit {
        client?.let { builder.client(it) }
        return Retrofit(builder.build())
    }
}
