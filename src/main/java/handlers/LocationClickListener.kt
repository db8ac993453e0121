package handlers

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.categories.SwitchClickListener
import com.google.android.gms.maps.model.LatLng

/**
 * A branch's place, tapped: the merged listener's case [kind] (19, the branch address of the
 * how-to-earn sheet: the location permission, then the map) takes the click.
 */
class LocationClickListener(
    private val kind: Int,
    private val fragment: Fragment,
    private val location: LatLng,
) : View.OnClickListener {
    override fun onClick(view: View) = SwitchClickListener(kind, fragment, location).onClick(view)
}
