package com.elmerio.domain.responseHandler

import java.io.IOException
import java.io.Serializable

/**
 * The error that requests end with, and that screens show. It is an IOException so that it can be
 * thrown from an OkHttp interceptor and reach the caller of the call. [message] is the text shown
 * to the user (null: a generic text), [errorCode] the HTTP status where the server answered, and
 * [errorData] what the server sent with the error.
 */
class ApplicationError(
    override val message: String? = null,
    val errorType: ErrorType? = null,
    val errorCode: Int? = null,
    val errorData: ErrorData? = null,
) : IOException(message) {

    val errorMessage: String?
        get() = message

    /**
     * Data that an error answer may carry: a 303 about a changed cart names the cart to use now.
     */
    class ErrorData(val newCartId: Int? = null) : Serializable
}
