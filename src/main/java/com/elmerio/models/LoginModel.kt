package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The answer to a login: the tokens, and whether the customer is new (then they sign up first). */
@Parcelize
data class LoginModel(
    val token: String? = null,
    val refreshToken: String? = null,
    val case: Case? = null,
) : Parcelable {

    enum class Case {
        NewCustomer,
    }
}
