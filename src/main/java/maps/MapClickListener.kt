/*
 * Handles clicks on the map screen's buttons by mode: modes 0 and 1 dismiss the fragment, and any
 * other mode confirms the marker. Confirmation passes the coordinates and address text to the
 * fragment's pending action when the address is known. Otherwise it starts a reverse-geocode whose
 * result goes to updateAddress, and no pending action runs on that click.
 */
package maps

import app.action.ApplicationErrorEvent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.view.View
import collection.CollectionHelper
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.map.MapFragment
import compat.BundleCompat
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref

class MapClickListener(
    private val fragment: MapFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.dismissAllowingStateLoss()
            1 -> fragment.dismissAllowingStateLoss()
            else -> {
                // Confirms the marker position, resolving its address first when none is known yet.
                val latLng = fragment.currentMarker?.position
                // Without a placed marker, nothing is geocoded or confirmed; the user gets a
                // localized error instead.
                if (latLng != null) {
                    val addressText: String = fragment.addressText
                    // An empty address means none has been resolved for this marker yet, so this
                    // click only resolves the address and does not call the pending action.
                    if (addressText.isEmpty()) {
                        val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
                        val addresses = Ref.ObjectRef<List<Address>?>()
                        // From API 33 the lookup is asynchronous and the listener applies the
                        // address; older releases look it up on a worker thread for at most one result.
                        if (Build.VERSION.SDK_INT >= 33) {
                            BundleCompat.getFromLocation(
                                geocoder,
                                latLng.latitude,
                                latLng.longitude,
                                GeocodeResultListener(addresses, fragment, latLng),
                            )
                        } else {
                            Thread {
                                try {
                                    // This is a blocking lookup, so it runs off the main thread; a
                                    // null result leaves the fragment untouched.
                                    addresses.element = geocoder.getFromLocation(
                                        latLng.latitude,
                                        latLng.longitude,
                                        1,
                                    )
                                    val result = addresses.element
                                    if (result != null) {
                                        // Posting to the clicked view moves the fragment update
                                        // back to the UI thread.
                                        v.post { fragment.updateAddress(result, latLng) }
                                    }
                                } catch (e: IOException) {
                                    // A failed lookup leaves the address unresolved.
                                }
                            }.start()
                        }
                    } else {
                        val str = fragment.pendingAction
                        str?.invoke(
                            doubleArrayOf(latLng.latitude, latLng.longitude),
                            addressText,
                        )
                    }
                } else {
                    // Reports the missing marker through the fragment's action handler as an
                    // application error carrying the localized select_shipping_address text.
                    val str = CollectionHelper
                        .getWord(
                            fragment.languageWords,
                            "select_shipping_address",
                        )
                    fragment.handleAction(
                        ApplicationErrorEvent(
                            ApplicationError(str),
                        ),
                    )
                }
            }
        }
    }
}
