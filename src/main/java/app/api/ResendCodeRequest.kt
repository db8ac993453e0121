/*
 * Holds a model and resend type, and on invoke sends buildAuthParams of them to
 * authService.resendCode, returning the result.
 */
package app.api

import com.elmerio.models.AuthModel

class ResendCodeRequest(private val owner: AuthRepository, private val model: AuthModel, private val type: AuthModel.ResendCodeType) {
    suspend operator fun invoke(): Any? =
        owner.authService.resendCode(AuthRepository.buildAuthParams(model, type))
}
