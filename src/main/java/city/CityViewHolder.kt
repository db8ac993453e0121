package city

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a city list; a tap on it runs [onCitySelected]. */
class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var onCitySelected: (() -> Unit)? = null
}
