package compat

import android.location.Geocoder
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.elmerio.models.MapLocation

/** The API 33 forms of the calls that the map screen makes. */
object BundleCompat {

    /** Looks up one address of the point; the answer arrives in [listener]. */
    @RequiresApi(33)
    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) {
        geocoder.getFromLocation(latitude, longitude, 1, listener)
    }

    /** The location that the map screen was opened with ("location_details"). */
    @RequiresApi(33)
    fun getParcelable(arguments: Bundle): Parcelable? =
        arguments.getParcelable("location_details", MapLocation::class.java)
}
