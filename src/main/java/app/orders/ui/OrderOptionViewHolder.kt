/*
 * Holds a selected-option row binding plus two callbacks that SelectedOptionClickListener fires,
 * one for plain values and one for map options.
 */
package app.orders.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellOrderOptionSelectedBinding as OptionItemBinding

class OrderOptionViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root){
    var onValueClick: ((String) -> Unit)? = null
    var onMapClick: ((Any?, String?) -> Unit)? = null
}
