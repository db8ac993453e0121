package app.config

import com.elmerio.models.LoginModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A token of the stored login, on every emission of [logins]: kind 0 the refresh token (read while
 * a refresh is running), kind 1 the access token. No login, or no token, gives empty text.
 */
class LoginModelMapper(
    private val logins: Flow<Any?>,
    private val kind: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        logins.collect { value ->
            val login = value as LoginModel?
            collector.emit(
                when (kind) {
                    0 -> login?.refreshToken
                    else -> login?.token
                } ?: ""
            )
        }
    }
}
