package app.rating

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedItemAdapter
import app.databinding.CellOrderRatingBinding

/**
 * A rating row of MixedItemAdapter (mode 1): the adapter that made it (its language words and click
 * action) and the row's binding.
 */
class RatingViewHolder(
    val adapter: MixedItemAdapter,
    val binding: CellOrderRatingBinding,
) : RecyclerView.ViewHolder(binding.root)
