/*
 * Hands the selected coordinates and the fragment's current address text to the fragment's pending
 * action, if one is set; when none is set, run does nothing.
 */
package maps

import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment

class LocationSelectedCoroutine(
    private val fragment: MapFragment,
    private val latLng: LatLng,
) {

    private val latitude1 = latLng.latitude
    private val longitude1 = latLng.longitude

    suspend fun run() {
        fragment.pendingAction?.invoke(
            doubleArrayOf(latitude1, longitude1),
            fragment.addressText,
        )
    }
}
