package com.elmerio.features.authentication.registerNewUser

import app.action.UiAction
import app.analytics.AnalyticsTracker
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.PreferencesRepository
import javax.inject.Inject
import app.api.AuthRepository

/**
 * Declares no members beyond the three injected dependencies, which are exposed as public
 * properties.
 */
@HiltViewModel
class RegisterNewUserViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val userDataStore: PreferencesRepository, val analyticsEvents: AnalyticsTracker
) : BaseViewModel() {
    /** The trackers that the sign-up is reported to. */
    val analyticsTracker: AnalyticsTracker
        get() = analyticsEvents

    /** Hands [event] to the screen, whose handleAction receives it. */
    fun sendEvent(event: UiAction) = submitDelegate(event)
}
