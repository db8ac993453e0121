/*
 * Holds a PrizeItemView, which serves as both row view and binding.
 */
package app.loyalty.prizes

import androidx.recyclerview.widget.RecyclerView
import loyalty.PrizeItemView

class PrizeViewHolder(val binding: PrizeItemView) : RecyclerView.ViewHolder(binding)
