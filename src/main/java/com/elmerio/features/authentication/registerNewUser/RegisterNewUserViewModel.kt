package com.elmerio.features.authentication.registerNewUser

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
) : BaseViewModel()
