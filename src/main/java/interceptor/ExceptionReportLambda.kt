package interceptor

import app.util.DecodeErrorScopeCallback
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import kotlinx.coroutines.flow.first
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
        // Any Throwable is caught and only printed, so invoke never throws to its caller.
        try {
            // Parsing comes first: invalid jsonText throws before the login lookup, so nothing is
            // reported.
            val json = JSONObject(jsonText)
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
            e.printStackTrace()
        }
    }

}
