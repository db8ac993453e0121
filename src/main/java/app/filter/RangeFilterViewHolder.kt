/*
 * Row holder for a CellFilterBinding that also carries an optional FilterState, which stays null
 * until something assigns it.
 */
package app.filter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellFilterBinding
import app.ui.events.FilterState

class RangeFilterViewHolder(val binding: CellFilterBinding) : RecyclerView.ViewHolder(binding.root) {
    var filterState: FilterState? = null

}
