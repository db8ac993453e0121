/*
 * Handles clicks for several different lists by branching on kind and casting owner and extra to
 * the types that branch expects; a mismatched pairing fails with a ClassCastException. Kinds 0 to
 * 6 update an adapter's selection and notify its listener. Kind 7 and every other value toggle a
 * rating row's expanded flag and rebind that row.
 */
package app.gift

import android.view.View
import app.feedback.OrderRatingAdapter
import app.feedback.ProductRatingAdapter
import app.listener.MultiTypeDetailsAdapter
import app.options.adapter.CheckableOptionAdapter
import app.options.adapter.FlagOptionAdapter
import app.options.adapter.ImageOptionAdapter
import app.options.adapter.OptionValueAdapter
import app.options.adapter.RadioOptionAdapter
import app.productdetails.imageslider.ThumbnailAdapter
import app.productdetails.imageslider.ThumbnailViewHolder
import com.elmerio.models.ImageModel
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.ProductOption
import app.attachments.AttachmentViewHolder

/**
 * position is captured when the listener is built and is used as an index into the adapter's
 * items, so it must still match the item shown.
 */
class SwitchingClickListener(
    private val owner: Any,
    private val extra: Any,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind outside 0 to 7, negatives included, takes the else branch.
        when (kind) {
            0 -> (owner as MultiTypeDetailsAdapter).let { adapter ->
                val holder = extra as AttachmentViewHolder
                // Needs imageItems to be an ArrayList with an entry at position.
                adapter.selectImage(holder, (adapter.imageItems as ArrayList<*>)[position] as ImageModel)
            }
            1 -> (owner as ThumbnailAdapter).let { adapter ->
                val holder = extra as ThumbnailViewHolder
                var firstPos = adapter.selectedPosition
                // The new selection comes from the holder's live position, while the callback and
                // the second refresh use the captured position.
                adapter.selectedPosition = holder.absoluteAdapterPosition
                val lambda = adapter.listener
                if (lambda != null) lambda.invoke(position)
                // Both the previous and the clicked row are rebound so their selected state can
                // change.
                adapter.notifyItemChanged(firstPos)
                adapter.notifyItemChanged(position)
            }
            2 -> (owner as OptionValueAdapter).let { adapter ->
                val value = extra as ProductOption.OptionValue
                // Skips only a repeat tap on the value that is already selectedValue and whose
                // item at position is flagged selected. The listener gets the new value and the
                // old one, so it must run before selectedValue is overwritten.
                if (adapter.selectedValue != value || !(adapter.items[position] as ProductOption.OptionValue).isSelected) {
                    val listener = adapter.selectionListener
                    if (listener != null) listener.invoke(value, adapter.selectedValue)
                    adapter.selectedValue = value
                }
            }
            3 -> (owner as ImageOptionAdapter).let { adapter ->
                val value = extra as ProductOption.OptionValue
                // Same rule as kind 2: no callback for a tap on the value already selected and
                // flagged.
                if (adapter.selectedValue != value || !(adapter.items[position] as ProductOption.OptionValue).isSelected) {
                    val callback = adapter.selectionListener
                    if (callback != null) callback.invoke(value, adapter.selectedValue)
                    adapter.selectedValue = value
                }
            }
            4 -> (owner as CheckableOptionAdapter).let { adapter ->
                val selected = extra as ProductOption.OptionValue
                // Only single-select mode ignores repeat taps. In multi-select mode every tap,
                // even on the current item, fires the callback with the previous item and then
                // replaces it.
                if (adapter.singleSelect) {
                    if (adapter.selectedItem != selected || !(adapter.items[position] as ProductOption.OptionValue).isSelected) {
                        val callback =
                            adapter.callback
                        if (callback != null) callback.invoke(selected, adapter.selectedItem)
                        adapter.selectedItem = selected
                    }
                } else {
                    val callback =
                        adapter.callback
                    if (callback != null) callback.invoke(selected, adapter.selectedItem)
                    adapter.selectedItem = selected
                }
            }
            5 -> (owner as FlagOptionAdapter).let { adapter ->
                val selected = extra as ProductOption.OptionValue
                // Kinds 5 and 6 follow the kind 2 pattern for the flag and radio adapters.
                if (adapter.selectedItem != selected || !(adapter.items[position] as ProductOption.OptionValue).isSelected) {
                    val lambda = adapter.listener
                    if (lambda != null) lambda.invoke(selected, adapter.selectedItem)
                    adapter.selectedItem = selected
                }
            }
            6 -> (owner as RadioOptionAdapter).let { adapter ->
                val selected = extra as ProductOption.OptionValue
                if (adapter.selectedItem != selected || !(adapter.items[position] as ProductOption.OptionValue).isSelected) {
                    val lambda = adapter.listener
                    if (lambda != null) lambda.invoke(selected, adapter.selectedItem)
                    adapter.selectedItem = selected
                }
            }
            7 -> (owner as OrderDetailsRating.RatingProductModel).let { ratingProductModel ->
                val adapter = extra as OrderRatingAdapter
                // Flips the row's expanded flag, then rebinds only that row so the change shows.
                ratingProductModel.isExpanded = ratingProductModel.isExpanded.not()
                adapter.notifyItemChanged(position)
            }
            else -> (owner as OrderDetailsRating.RatingProductModel).let { ratingProductModel ->
                val adapter = extra as ProductRatingAdapter
                // Same toggle as kind 7, but the row is rebound through a ProductRatingAdapter.
                ratingProductModel.isExpanded = ratingProductModel.isExpanded.not()
                adapter.notifyItemChanged(position)
            }
        }
    }
}
