package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the login and sign-up screens collect: e-mail or mobile, and the code sent to it. */
@Parcelize
data class AuthModel(
    var authType: TabType = TabType.Mobile,
    var email: String = "",
    var mobile: String? = null,
    var countryCode: String? = null,
    var countryKey: String? = null,
    var code: String? = null,
    /** The phone number as shown: "+", the country's dialling code and the digits. */
    var fullNumber: String = "",
) : Parcelable {

    enum class TabType {
        Mobile,
        Email,
    }

    /** How a login code is sent again. */
    enum class ResendCodeType {
        SMS,
        Whatsapp,
        Email,
    }
}
