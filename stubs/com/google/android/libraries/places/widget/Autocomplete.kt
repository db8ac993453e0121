// Stand-in for the Places SDK's Autocomplete (not served on Maven Central). The stand-in has no
// search screen: the intent it builds names no activity, and a result carries the place that was
// put in it under the extras "place_name", "place_lat" and "place_lng".
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra("place_lat") && intent.hasExtra("place_lng")) {
            LatLng(intent.getDoubleExtra("place_lat", 0.0), intent.getDoubleExtra("place_lng", 0.0))
        } else {
            null
        }
        return Place(intent.getStringExtra("place_name"), latLng)
    }

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        fun build(context: Context): Intent = Intent("com.google.android.libraries.places.AUTOCOMPLETE")
            .putExtra("mode", mode.name)
    }
}
