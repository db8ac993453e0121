package orderviews

import android.view.View
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.models.MapLocation
import com.google.android.gms.maps.model.LatLng
import maps.mapArguments

/**
 * A tap on a product option's value in the order screens. Kind 1 is a location: it opens the
 * map, read-only, at [latLng] (without a location the map opens without one).
 */
class ProductViewClickListener(
    private val kind: Int,
    private val fragment: OrderProductOptionsSheetFragment,
    private val latLng: LatLng?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val mapFragment = MapFragment()
        latLng?.let {
            mapFragment.arguments = mapArguments(MapLocation(it.latitude, it.longitude, "", false), true, readOnly = true)
        }
        mapFragment.show(fragment.parentFragmentManager, "MapFragment")
    }
}
