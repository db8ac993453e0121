/*
 * Turns low-level network, TLS, HTTP and JSON exceptions into ApplicationError values and sends
 * selected incoming ApplicationErrors to Sentry. mapError makes one pass: a type switch picks the
 * replacement, then a second switch on the incoming error decides whether to report it, and the
 * result is returned. Cancellation, connection-shutdown, TLS, certificate and HTTP exceptions pass
 * through as they came.
 */
package app.action

import app.binding.TabConfigureCallback
import com.google.gson.JsonSyntaxException
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import io.sentry.SentryLevel
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException
import io.sentry.Sentry

object ErrorMapper {
    /**
     * Returns either a new ApplicationError or the input itself; for example an
     * UnknownHostException becomes ApplicationError(NoInternetConnection), while an HttpException
     * comes back as the same object.
     */
    fun mapError(original: Throwable): Throwable {
        var result = original
        // Kotlin's when takes the first matching branch, so subclasses must stay above their
        // parents: ConnectException and NoRouteToHostException both extend SocketException and
        // would otherwise fall into the SocketException branch.
        when (original) {
            is UnknownHostException -> {
                result = ApplicationError(errorType = ErrorType.Network.ClientSide.NoInternetConnection)
            }
            is SocketTimeoutException -> {
                result = ApplicationError(errorType = ErrorType.Network.ClientSide.SocketTimeout)
            }
            is ConnectException -> {
                result = ApplicationError(errorType = ErrorType.Network.ClientSide.ConnectException)
            }
            is CancellationException, is ConnectionShutdownException -> {
                // returned unchanged
            }
            is NoRouteToHostException -> {
                result = ApplicationError(errorType = ErrorType.Network.ClientSide.NoRouteToHostException)
            }
            is SocketException -> {
                result = ApplicationError(errorType = ErrorType.Network.ClientSide.NoRouteToHostException)
            }
            is SSLHandshakeException, is CertificateException, is SSLPeerUnverifiedException, is SSLException, is HttpException -> {
                // returned unchanged
            }

            is JsonSyntaxException -> {
                result = ApplicationError(errorType = ErrorType.JsonMappingException)
            }
        }
        // Reporting checks original, not result, so only errors that arrived already as
        // ApplicationError can reach Sentry; an exception mapped just above is never reported
        // here.
        if (original is ApplicationError) {
            // the listed error types are expected and not reported
            when (original.errorType) {
                ErrorType.Network.ClientSide.SocketTimeout -> {

                }
                ErrorType.Network.ClientSide.BadRequest -> {

                }
                ErrorType.Network.ServerSideError -> {

                }
                ErrorType.Network.ClientSide.TooManyRequests -> {

                }
                ErrorType.Network.ClientSide.NotExists -> {

                }
                ErrorType.Network.ClientSide.NotFound -> {

                }
                // ForbiddenError is reported only when it carries an errorMessage; without one it
                // is dropped like the expected types.
                ErrorType.Network.ClientSide.ForbiddenError -> {
                    if (original.errorMessage != null) {
                        if (result is ApplicationError) {
                            Sentry.configureScope(TabConfigureCallback(8, SentryLevel.DEBUG, result))
                        }
                    }
                }
                ErrorType.Network.ClientSide.AuthError -> {

                }
                ErrorType.Network.ClientSide.NoInternetConnection -> {

                }
                ErrorType.Network.ClientSide.IncorrectData -> {

                }
                ErrorType.Network.UnexpectedResponseCode -> {

                }
                else -> {
                    // Any error type not named above is handed to Sentry's scope through
                    // TabConfigureCallback at DEBUG level.
                    if (result is ApplicationError) {
                        Sentry.configureScope(TabConfigureCallback(8, SentryLevel.DEBUG, result))
                    }
                }
            }
        }
        return result
    }
}
