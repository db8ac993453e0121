package handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng

/**
 * Opens a branch's place in the maps app; [kind] is the case of the merged listener (19, the
 * branch address of the how-to-earn sheet).
 */
class LocationClickListener(
    private val kind: Int,
    private val fragment: Fragment,
    private val location: LatLng,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val uri = Uri.parse("geo:${location.latitude},${location.longitude}?q=${location.latitude},${location.longitude}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(intent)
        }
    }
}
