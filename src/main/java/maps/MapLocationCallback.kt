/*
 * Handles the device's last known location and the permission rationale action for the map
 * fragment. Mode 0 centres the camera on the fragment's stored map location if there is one, and
 * otherwise on the device location followed by a marker refresh. Any other mode requests the
 * location permissions again.
 */
package maps

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment
import kotlin.jvm.internal.Lambda

class MapLocationCallback(
    private val fragment: MapFragment,
    private val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // A null location, as when none is known, leaves the camera where it is.
                val location = value as Location?
                if (location != null) {
                    val mapLocationLatLng = fragment.getMapLocationLatLng()
                    if (mapLocationLatLng != null) {
                        MapFragment.moveCamera(fragment, mapLocationLatLng)
                    } else {
                        MapFragment.moveCamera(
                            fragment,
                            LatLng(
                                location.latitude,
                                location.longitude,
                            ),
                        )
                        fragment.updateMarker()
                    }
                }
            }

            else -> {
                (value as ArrayList<*>)
                fragment.permissionLauncher.launch(fragment.locationPermissions)
            }
        }
        return Unit
    }
}
