package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A branch of the store (restaurant theme): where it is, when it is open, how to reach it. */
@Parcelize
data class Branch(
    val id: Long? = null,
    val name: String? = null,
    val status: BranchStatus? = null,
    val isOpen: Boolean? = null,
    /** Whether the branch is a restaurant (the order is picked up there) rather than delivering. */
    val isRestaurant: Boolean = false,
    var isSelected: Boolean? = null,
    val preparationTime: String? = null,
    /** The next opening hours of a closed branch. */
    val closestTime: Time? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val location: Location? = null,
    val formatted: Formatted? = null,
    val contacts: Contacts? = null,
    val workingHours: ArrayList<WorkingHour>? = null,
) : Parcelable {

    enum class BranchStatus {
        Active,
        Inactive,
    }

    @Parcelize
    data class Location(
        val lat: Double? = null,
        val lng: Double? = null,
    ) : Parcelable

    /** A time range of opening hours. */
    @Parcelize
    data class Time(
        val from: String? = null,
        val to: String? = null,
    ) : Parcelable

    @Parcelize
    data class Formatted(
        val addressOne: String? = null,
    ) : Parcelable

    @Parcelize
    data class Contacts(
        val phone: String? = null,
        val telephone: String? = null,
        val whatsapp: String? = null,
    ) : Parcelable

    @Parcelize
    data class WorkingHour(
        val day: String? = null,
        val name: String? = null,
        val from: String? = null,
        val to: String? = null,
        val times: ArrayList<Time>? = null,
    ) : Parcelable
}
