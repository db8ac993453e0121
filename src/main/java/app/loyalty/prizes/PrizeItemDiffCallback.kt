/*
 * Lets DiffUtil match prize items by id and redraw one only when equals reports a change. Two
 * items whose ids are both null count as the same item.
 */
package app.loyalty.prizes

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.LoyaltyProgram

class PrizeItemDiffCallback : DiffUtil.ItemCallback<LoyaltyProgram.PrizeItem>() {

    override fun areContentsTheSame(oldItem: LoyaltyProgram.PrizeItem, newItem: LoyaltyProgram.PrizeItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: LoyaltyProgram.PrizeItem, newItem: LoyaltyProgram.PrizeItem): Boolean {
        return oldItem.id == newItem.id
    }
}
