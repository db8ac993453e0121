/*
 * Holds a LoyaltyActionView row, used as both item view and binding.
 */
package app.loyalty.prizes

import androidx.recyclerview.widget.RecyclerView
import loyalty.LoyaltyActionView

class PointViewHolder(val binding: LoyaltyActionView) : RecyclerView.ViewHolder(binding)
