/*
 * Row holder that sets up a horizontal list nested inside an offer cell. Its init sizes the
 * content layout to fill the width and wrap the height, adds 3dp spacing on both axes, and
 * attaches an adapter with stable ids that callers fill through the adapter field.
 */
package app.store.viewholders

import adapters.MixedListAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellBankOfferBinding as OfferItemBinding
import app.decoration.SpacingItemDecoration
import app.util.LayoutSize
import app.util.ViewUtils

class ProductCarouselViewHolder(
    val binding: OfferItemBinding,

    ) : RecyclerView.ViewHolder(binding.root) {

    internal val adapter = MixedListAdapter(0).apply {
        setHasStableIds(true)
    }

    init {
        val layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.contentLayout.layoutParams = layoutParams
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    ViewUtils.dp(3f),
                    ViewUtils.dp(3f)
                )
            )
            // The qualified this is needed here, because inside run the bare name adapter means
            // the RecyclerView's own property.
            adapter = this@ProductCarouselViewHolder.adapter
        }
        binding.tvDiscountValue.visibility = View.VISIBLE

    }
}
