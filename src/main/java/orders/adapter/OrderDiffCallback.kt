/*
 * Diffs paged orders: the same id means the same row, and the row rebinds only when equals reports
 * changed contents.
 */
package orders.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Order

object OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
    override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
}
