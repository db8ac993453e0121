/*
 * Runs the sign-up side effects on a register view model in a fixed sequence.
 */
package app.auth

import app.analytics.events.AnalyticsEvent
import app.analytics.params.ParamsBundle
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.models.LoginModel

// Reports the sign-up, logs the user in, then notifies the screen.
    suspend fun userSignUpCoroutine(viewModel: RegisterNewUserViewModel, loginModel: LoginModel) {
        with(viewModel) {
            analyticsTracker.webEngageTracker.track(AnalyticsEvent.UserSignedUp, emptyMap())
            analyticsTracker.moEngageTracker.report(AnalyticsEvent.UserSignUp, ParamsBundle())
            // The login is saved after both analytics calls and before sendEvent, so the screen
            // hears of it only once saveLogin returns.
            userDataStore.saveLogin(loginModel)
            sendEvent(AnalyticsEvents)
        }
    }
