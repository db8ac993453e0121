package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A place picked on the map. */
@Parcelize
data class MapLocation(
    var lat: Double? = null,
    var lng: Double? = null,
    val address: String? = null,
    val isSupportLocationPlaces: Boolean? = null,
) : Parcelable
