package com.elmerio.domain.responseHandler

import app.config.PreferencesRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import interceptor.ExceptionReportLambda
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns every answer that is not a success into an ApplicationError, which the call then throws:
 * the server's message (null: the app shows its generic text), the status as errorCode, an
 * ErrorType for the status, and data.new_cart_id where the answer has one. Server-side errors are
 * also reported, with the body, the URL and whether the user is logged in.
 */
class ExceptionInterceptor(val userDataStore: PreferencesRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.isSuccessful) return response

        val code = response.code
        val text = response.peekBody(Long.MAX_VALUE).string()
        val body = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
        val message = body?.stringOrNull("message")
        val data = body?.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
        val newCartId = data?.get("new_cart_id")?.takeIf { it.isJsonPrimitive }?.asInt
        val errorType = when (code) {
            400 -> ErrorType.Network.ClientSide.BadRequest
            401 -> ErrorType.Network.ClientSide.AuthError
            403 -> ErrorType.Network.ClientSide.ForbiddenError
            404 -> ErrorType.Network.ClientSide.NotFound
            422 -> ErrorType.Network.ClientSide.IncorrectData
            429 -> ErrorType.Network.ClientSide.TooManyRequests
            in 500..599 -> ErrorType.Network.ServerSideError
            else -> ErrorType.Network.UnexpectedResponseCode
        }
        if (errorType == ErrorType.Network.ServerSideError) {
            runBlocking {
                ExceptionReportLambda(
                    if (body != null) text else "{}",
                    this@ExceptionInterceptor,
                    "ServerSideError",
                    message ?: response.message,
                    request.url.toString(),
                    code.toString(),
                )()
            }
        }
        response.close()
        throw ApplicationError(
            message = message,
            errorType = errorType,
            errorCode = code,
            errorData = ApplicationError.ErrorData(newCartId),
        )
    }

    private fun JsonObject.stringOrNull(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
