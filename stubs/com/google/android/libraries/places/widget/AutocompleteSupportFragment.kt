// Stand-in for the Places SDK's AutocompleteSupportFragment (not served on Maven Central): an empty
// fragment that keeps what the app sets on it.
package com.google.android.libraries.places.widget

import androidx.fragment.app.Fragment
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

class AutocompleteSupportFragment : Fragment() {
    private var fields: List<Place.Field> = emptyList()
    private var listener: PlaceSelectionListener? = null
    private var mode = AutocompleteActivityMode.FULLSCREEN

    fun setPlaceFields(fields: List<Place.Field>): AutocompleteSupportFragment {
        this.fields = fields
        return this
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener): AutocompleteSupportFragment {
        this.listener = listener
        return this
    }

    fun setActivityMode(mode: AutocompleteActivityMode): AutocompleteSupportFragment {
        this.mode = mode
        return this
    }
}
