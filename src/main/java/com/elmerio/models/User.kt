package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The signed-in customer. */
@Parcelize
data class User(
    val id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var avatar: String? = null,
    var birthday: String? = null,
    var gender: GenderType? = null,
    var phone: Phone? = null,
    /** Whether the customer asked that their name be hidden on what they post (ratings). */
    var isHiddenName: Boolean? = null,
    var loyaltyProgramPoints: Long? = null,
) : Parcelable {

    /** First and last name, with a space between: "Sara Ali"; an absent part is left out. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    @Parcelize
    data class Phone(
        val code: String? = null,
        val number: String? = null,
        /** The country the number belongs to (ISO code, "SA"). */
        val country: String? = null,
    ) : Parcelable

    enum class GenderType {
        Male,
        Female,
    }
}
