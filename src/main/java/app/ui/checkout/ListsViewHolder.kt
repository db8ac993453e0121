package app.ui.checkout

import app.util.LayoutSize
import app.util.ViewUtils
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import adapters.ProductListAdapter
import com.elmerio.models.Product
import adapters.MixedListAdapter
import app.databinding.SectionProductOffersBinding as ProductOffersBinding

class ListsViewHolder(
    val binding: ProductOffersBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onFirstClick: (() -> Unit)? = null
    var onSecondClick: (() -> Unit)? = null
    var onThirdClick: (() -> Unit)? = null
    var onFourthClick: (() -> Unit)? = null

    // The product callbacks that OfferAdapter hands on to this row's product list: the product
    // click, then notify me with the product's position, and add to cart and the like with the
    // cell's own arguments (the product's id with its sku, or liked or not).
    var firstCallback: ((Product) -> Unit)? = null
    var secondCallback: ((Long, String?) -> Unit)? = null
    var thirdCallback: ((Long, Boolean) -> Unit)? = null
    var fourthCallback: ((Product, Int) -> Unit)? = null

    val items = ArrayList<Any>()

    /**
     * Stable ids are enabled inside apply, before this adapter is attached anywhere, as
     * RecyclerView rejects the change afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    val itemsAdapter = ProductListAdapter(items as ArrayList<Product>).apply {
        setHasStableIds(true)
    }

    val offersAdapter = MixedListAdapter(2).apply {
        setHasStableIds(true)
    }

    /**
     * Fills the parent's width and wraps its height; sizing is set once per holder.
     */
    init {
        binding.root.layoutParams =
            ViewUtils.linearLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP,
            )
    }
}
