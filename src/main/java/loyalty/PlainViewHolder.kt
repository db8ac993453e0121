/*
 * Wraps the point info cell binding for a RecyclerView, with no setup.
 */
package loyalty

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellLoyaltyPointInfoBinding as PlainItemBinding

class PlainViewHolder(val binding: PlainItemBinding) : RecyclerView.ViewHolder(binding.root)
