/*
 * Reacts to the location permission result and to camera movement on the map fragment. When every
 * requested permission is granted, it enables the my-location layer, loads the map and asks the
 * provider for the last location. Otherwise it loads the map without location and shows a
 * localized rationale whose action can request the permissions again. Each camera move refreshes
 * the marker.
 */
package maps

import app.callbacks4.CallbackDispatcher
import com.google.android.gms.maps.GoogleMap
import com.elmerio.features.store.map.MapFragment
import result.ResultCallback
import app.callbacks3.StringBuilderHelper
import app.util.FileUtils

class MapCameraListener(
    private val fragment: MapFragment,
) : GoogleMap.OnCameraMoveListener, ResultCallback {

    override fun onPermissionResult(result: Any?) {
        // This is true when any permission entry is false, so the first branch runs only when no
        // permission was refused; a result that is not a Map throws.
        val permissionGranted = (result as Map<*, *>).containsValue(false)
        if (!permissionGranted) {
            fragment.mapView?.isMyLocationEnabled = true
            fragment.loadMapAsync(true)
            fragment.lazyProvider.value?.getLastLocation()
                ?.addOnSuccessListener(
                    CallbackDispatcher(
                        MapLocationCallback(fragment, 0),
                        18,
                    ),
                )
        } else {
            fragment.loadMapAsync(false)
            fragment.binding?.let { binding ->

                binding.contentView?.let { rootView ->

                    val activity = fragment.activity
                    activity?.let {
                        FileUtils.showPermissionRationale(
                            it,
                            fragment.locationPermissions,
                            rootView,
                            StringBuilderHelper.getWord(
                                fragment.languageWords,
                                "location_rationale",
                            ),
                            MapLocationCallback(fragment, 1),
                        )
                    }
                }
            }
        }
    }

    override fun onCameraMove() {
        fragment.updateMarker()
    }
}
