/*
 * Hilt view model for the login screen that only exposes the injected AuthRepository on top of
 * BaseViewModel.
 */
package com.elmerio.features.authentication.login

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.AuthRepository
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    val authRepository: AuthRepository
) : BaseViewModel()
