/*
 * Gives the mobile-number sheet an auth repository and adds nothing else to BaseViewModel.
 */
package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import app.api.AuthRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForceUpdateMobileNumberViewModel @Inject constructor(val authRepository: AuthRepository) :  BaseViewModel() {

}
