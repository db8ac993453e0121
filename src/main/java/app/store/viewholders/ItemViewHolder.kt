/*
 * Row holder that gives adapters a CellCartTextBinding, imported under the ItemBinding alias.
 */
package app.store.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCartTextBinding as ItemBinding

class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {

}
