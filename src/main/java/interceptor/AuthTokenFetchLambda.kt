package interceptor

import app.config.LoginModelMapper
import com.elmerio.domain.responseHandler.AuthInterceptor
import kotlinx.coroutines.flow.first

class AuthTokenFetchLambda(private val interceptor: AuthInterceptor) {

    // the mapper's second argument selects the value read while refreshing (0) or not (1)
    suspend operator fun invoke(): String =
        if (interceptor.isRefresh)
            /**
             * isRefresh is read on every call, so a change between calls switches which value is
             * returned.
             */
            LoginModelMapper(interceptor.userDataStore.userDataFlow(), 0).first()
        else
            LoginModelMapper(interceptor.userDataStore.userDataFlow(), 1).first()
}
