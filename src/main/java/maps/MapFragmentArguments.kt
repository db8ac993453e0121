/*
 * Resolves one value for the map fragment per mode, from its arguments bundle or its host
 * activity; callers must cast the Any? result to the type that mode returns.
 */
package maps

import android.os.Build
import android.os.Parcelable
import com.google.android.gms.location.LocationServices
import com.elmerio.features.store.map.MapFragment
import com.elmerio.models.MapLocation
import compat.BundleCompat
import kotlin.jvm.internal.Lambda

// Lazily provided values of MapFragment, selected by mode.
class MapFragmentArguments(
    private val fragment: MapFragment,
    private val mode: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        var result: Any? = null
        when (mode) {
            0 -> {
                // Missing arguments and a missing key both give false, so a fragment opened
                // without arguments is neither full screen nor read only.
                result = fragment.arguments?.getBoolean(
                    "is_full_screen",
                ) ?: false
            }

            1 -> {
                result = fragment.arguments?.getBoolean(
                    "is_read_only",
                ) ?: false
            }

            2 -> {
                val arguments = fragment.arguments
                // Without arguments the result stays null; a stored parcel of another type throws
                // on the MapLocation cast.
                if (arguments != null) {
                    result = (
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleCompat.getParcelable(arguments)
                        } else {
                            arguments.getParcelable<Parcelable>("location_details")
                        }
                        ) as MapLocation?
                }
            }

            3 -> {
                val title: String? = fragment.arguments?.getString("title")
                // A missing title becomes an empty string, so this mode never returns null.
                if (title != null) {
                    result = title
                } else {
                    result = ""
                }
            }

            4 -> {
                val activity = fragment.activity
                // A detached fragment has no activity, so the client is null.
                if (activity != null) {
                    result = LocationServices.getFusedLocationProviderClient(activity)
                }
            }

            else -> {
                result = fragment
            }
        }

        return result
    }
}
