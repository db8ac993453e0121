package com.elmerio.domain.responseHandler

import java.io.Serializable

/**
 * What went wrong with a request. An ApplicationError carries it through Java serialization, so
 * every type is Serializable, and the data objects keep equality after a round trip.
 */
sealed class ErrorType : Serializable {

    sealed class Network : ErrorType() {

        /** Failures on the app's side of the connection, and 4xx answers. */
        sealed class ClientSide : Network() {
            data object NoInternetConnection : ClientSide()
            data object SocketTimeout : ClientSide()
            data object ConnectException : ClientSide()
            data object NoRouteToHostException : ClientSide()
            data object BadRequest : ClientSide()
            data object AuthError : ClientSide()
            data object ForbiddenError : ClientSide()
            data object NotFound : ClientSide()
            data object NotExists : ClientSide()
            data object IncorrectData : ClientSide()
            data object TooManyRequests : ClientSide()
            data object LoginWithCorrectAccount : ClientSide()
        }

        /** A 5xx answer. */
        data object ServerSideError : Network()

        /** Any other answer that is not a success. */
        data object UnexpectedResponseCode : Network()
    }

    /** A body that could not be read as the expected JSON. */
    data object JsonMappingException : ErrorType()

    data object UnexpectedErrorType : ErrorType()
}
