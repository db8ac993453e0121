/*
 * Builds the registration form from an AuthModel and the given names and posts it through
 * authService.register, returning the raw answer; a null code is sent as an empty string.
 */
package app.api

import com.elmerio.models.AuthModel
import java.util.HashMap

internal suspend fun AuthRepository.submitRegistration(
    model: AuthModel,
    firstName: String,
    lastName: String
): Any? {
    val params: HashMap<String, Any?> = HashMap()
    params["phone"] = model.mobile
    params["country_code"] = model.countryCode
    params["country_key"] = model.countryKey
    params["code"] = model.code ?: ""
    params["first_name"] = firstName
    params["last_name"] = lastName
    val email = model.email
    // E-mail is added only when non-empty; verified_by is "phone" only on the Mobile tab,
    // otherwise "email".
    if (email.length > 0) {
        params["email"] = model.email
    }
    params["verified_by"] =
        if (model.authType != AuthModel.TabType.Mobile) "email" else "phone"
    return authService.register(params)
}
