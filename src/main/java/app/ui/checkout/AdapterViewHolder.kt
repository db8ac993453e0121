package app.ui.checkout

import adapters.OfferAdapter
import app.util.LayoutSize
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Product
import com.elmerio.models.Tag
import app.databinding.SectionOffersBinding as OfferItemBinding

class AdapterViewHolder(binding: OfferItemBinding) : RecyclerView.ViewHolder(binding.root) {

    var headerCallback: ((String) -> Unit)? = null
    var firstCallback: ((Tag) -> Unit)? = null
    var secondCallback: (() -> Unit)? = null
    var footerCallback: ((String) -> Unit)? = null
    var onItemSelected: ((Any, Boolean, Boolean) -> Unit)? = null

    // The offer rows' product callbacks, which the product details list hands on to the offers
    // adapter at each bind: like, product click, add to cart and notify me.
    var productItemCallback: ((Long, Boolean) -> Unit)? = null
    var productClickCallback: ((Product) -> Unit)? = null
    var productActionCallback: ((Long, String?) -> Unit)? = null
    var productListCallback: ((Long, Product.AvailabilityNotify) -> Unit)? = null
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
