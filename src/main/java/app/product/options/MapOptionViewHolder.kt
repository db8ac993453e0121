/*
 * Holds a MapView for a product option and starts its lifecycle by hand in the constructor,
 * calling onCreate with no saved state, then onResume, then an asynchronous map request. When the
 * map arrives, onMapReady stores it, turns off the map toolbar and sends map clicks to case 10 of
 * DispatchCallback. googleMap stays null until that callback runs. The markers, the option and the
 * listener are plain fields for other code to set.
 */
package app.product.options

import android.annotation.SuppressLint
import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.DispatchCallback
import app.databinding.OptionMapBinding
import app.options.adapter.OptionCallbackLambda
import app.util.LayoutSize
import app.util.ViewUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.elmerio.models.ProductOption

@SuppressLint("MissingPermission")
class MapOptionViewHolder(val binding: OptionMapBinding) : RecyclerView.ViewHolder(binding.root),
    OnMapReadyCallback {

    internal var mapListener: OptionCallbackLambda? = null

    var googleMap: GoogleMap? = null

    var marker: Marker? = null
    var selectedMarker: Marker? = null

    var option: ProductOption? = null

    init {
        binding.root.layoutParams = ViewUtils.viewLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)

        val mapView = binding.mapView
        // The lifecycle start and map request run only when the view is not activated.
        if (!mapView.isActivated) {
            mapView.onCreate(null)
            mapView.onResume()
            mapView.getMapAsync(this)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings?.let { settings ->
            try {
                settings.isMapToolbarEnabled = false
            } catch (e: RemoteException) {
                // The Maps library's unchecked wrapper lets the checked RemoteException leave the
                // callback.
                throw RuntimeRemoteException(e)
            }
        }
        map.setOnMapClickListener(DispatchCallback(this, 10))
    }

}
