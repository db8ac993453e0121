package app.ui.checkout

import adapters.OfferAdapter
import app.util.LayoutSize
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionProductOffersBinding as OfferItemBinding

class AdapterViewHolder(binding: OfferItemBinding) : RecyclerView.ViewHolder(binding.root) {

    var headerCallback: ((String) -> Unit)? = null
    var firstCallback: (() -> Unit)? = null
    var secondCallback: (() -> Unit)? = null
    var footerCallback: ((String) -> Unit)? = null
    var onItemSelected: ((Any, Boolean, Boolean) -> Unit)? = null
    val adapter = OfferAdapter().apply {
        setHasStableIds(true)
    }
    init {
        binding.root.layoutParams =
            ViewUtils.linearLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP,
            )
        // One adapter is attached per holder, at construction rather than at bind.
        binding.recycler.adapter = adapter
    }
}
