package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The answer to a login: the tokens, and whether the customer is new (then they sign up first). */
@Parcelize
data class LoginModel(
    var token: String? = null,
    var refreshToken: String? = null,
    val case: Case? = null,
) : Parcelable {

    enum class Case {
        NewCustomer,
    }
}
