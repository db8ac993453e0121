/*
 * Reports a decode failure to Sentry at warning level: it parses the captured JSON text, reads the
 * current login state once from the user data store, and hands both with the event fields to a
 * scope callback.
 */
package interceptor

import app.util.DecodeErrorScopeCallback
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException
import io.sentry.SentryLevel
import org.json.JSONObject
import io.sentry.Sentry

class ExceptionReportLambda(
    private val jsonText: String,
    private val interceptor: ExceptionInterceptor,
    private val eventName: String,
    private val eventMessage: String,
    private val eventUrl: String,
    private val eventTag: String,
) {
    suspend operator fun invoke() {
        // Any Throwable other than cancellation is caught and only printed, so invoke only throws to its caller on cancellation.
        try {
            // Malformed jsonText throws here, so the login read and the Sentry call are skipped.
            val json = JSONObject(jsonText)
            // first() suspends until the flow emits one value.
            val isLogin = interceptor.userDataStore.isLoginFlow().first()
            Sentry.configureScope(DecodeErrorScopeCallback(
                    eventTag,
                    eventName,
                    eventMessage,
                    eventUrl,
                    json,
                    isLogin,
                    SentryLevel.WARNING,
                ))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

}
