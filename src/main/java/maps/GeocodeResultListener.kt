/*
 * Receives asynchronous reverse-geocoding results, storing the address list in the shared
 * reference and passing it, with the clicked position, to the map fragment.
 */
package maps

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment
import kotlin.jvm.internal.Ref

class GeocodeResultListener(
    private val addressesRef: Ref.ObjectRef<List<Address>?>,
    private val fragment: MapFragment,
    private val position: LatLng,
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: List<Address>) {
        addressesRef.element = addresses
        fragment.updateAddress(addresses, position)
    }
}
