package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A branch (scope) of the store that the customer can pick, and the product's availability in it. */
@Parcelize
data class StoreScope(
    val id: Long? = null,
    val name: String? = null,
    var selected: Boolean? = null,
    /** Whether the branch takes orders now. */
    val isOpen: Boolean? = null,
    val availability: Availability? = null,
) : Parcelable {

    @Parcelize
    data class Availability(
        val label: String? = null,
        val color: String? = null,
    ) : Parcelable
}
