package com.elmerio.features.authentication.verification

import app.analytics.AnalyticsTracker
import app.api.AuthRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.ProfileActions
import verification.LoginResultEvent
import verification.MessageEvent
import verification.MessageResponseEvent

@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val analyticsEvents: AnalyticsTracker
) : BaseViewModel() {

    /** The auth repository, by the name the update-info screen's send-code uses. */
    val repository: AuthRepository get() = authRepository

    fun verifyCode(authModel: AuthModel, isRegistered: Boolean) {
        // The results go to the screen's handleAction (submitDelegate: refreshState).
        // Both paths emit LoginResultEvent. Only the verify path passes a server error message on
        // through setMessageResponse.
        if(isRegistered){
            launchSafely(authRepository.register(authModel), {
                submitDelegate(LoginResultEvent(it))
            })
        } else {
            launchSafely(authRepository.verifyCode(authModel), {
                submitDelegate(LoginResultEvent(it))
            }, { it?.errorMessage?.let { submitDelegate(MessageEvent(it)) } })

        }
    }

    /**
     * The code step of a profile update: the new phone or e-mail of [authModel] with its code; once
     * the server holds it, the edit host hears UPDATED (sendDelegate: the parent).
     */
    fun updateInfo(authModel: AuthModel) {
        launchSafely(authRepository.updateMobileNumber(authModel), { sendDelegate(ProfileActions.UPDATED) })
    }

    fun resendCode(authModel: AuthModel, resendType: AuthModel.ResendCodeType) {
        // On success the server's message is shown through setMessageResponse.
        launchSafely(authRepository.resendCode(authModel, resendType), {
            submitDelegate(MessageResponseEvent(it.message))
        })
    }
}
