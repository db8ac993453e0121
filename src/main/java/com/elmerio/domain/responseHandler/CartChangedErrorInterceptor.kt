package com.elmerio.domain.responseHandler

import app.config.CartDataStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import interceptor.CartChangedClearLambda
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The innermost interceptor. When the server answers 303 because the cart changed (it was ordered
 * or replaced), the answer names the cart to use now in data.new_cart_id: that id is stored at
 * once, before the error travels on (ExceptionInterceptor turns it into an ApplicationError that
 * carries the same id, and the activity moves its view model to it).
 */
class CartChangedErrorInterceptor(
    private val gson: Gson,
    val cartDataStore: CartDataStore,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 303) {
            val body = runCatching {
                gson.fromJson(response.peekBody(Long.MAX_VALUE).string(), JsonObject::class.java)
            }.getOrNull()
            val data = body?.get("data")
            val newCartId = if (data != null && data.isJsonObject && data.asJsonObject.has("new_cart_id")) {
                data.asJsonObject.get("new_cart_id").asInt
            } else null
            if (newCartId != null) {
                runBlocking { CartChangedClearLambda(this@CartChangedErrorInterceptor, newCartId)() }
            }
        }
        return response
    }
}
