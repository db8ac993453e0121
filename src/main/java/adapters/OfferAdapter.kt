/*
 * Lays out a list of offers, picking one of four row layouts for each offer by which of its lists
 * is the first non-empty one in the order tags, products, discount table, with a text-only row
 * when none has items. getItemViewType, onCreateViewHolder and onBindViewHolder follow the same
 * order, so each bind casts to the holder class its view type created, and a holder of any other
 * class is left unbound. Every row writes the shared offer header and then fills its nested lists.
 * Click callbacks and flatStyle are read at bind time, so they take effect only for rows bound
 * after they are set.
 */
package adapters

import com.elmerio.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.OfferModel
import com.elmerio.models.Product
import com.elmerio.models.Tag
import app.databinding.SectionDicountsTableBinding as DiscountOffersBinding
import app.databinding.SectionOfferTextOnlyBinding as EmptyOfferBinding
import app.databinding.SectionProductOffersBinding as ProductOffersBinding
import app.databinding.SectionTagOffersBinding as TagOffersBinding
import app.decoration.SpacingItemDecoration
import app.ui.checkout.CarouselViewHolder
import app.ui.checkout.ListsViewHolder
import app.ui.checkout.ProductsViewHolder
import app.ui.checkout.SimpleViewHolder
import app.util.ViewUtils
import androidx.core.content.ContextCompat

class OfferAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ===== Data =====
    val offers = ArrayList<OfferModel>()

    // ===== Callbacks =====
    var onTagClick: ((Int, Int) -> Unit)? = null
    var onProductsClick: ((Product) -> Unit)? = null

    /**
     * This callback, the two below and onProductsClick are copied onto each products row's holder
     * and from there onto its nested product adapter when the row binds.
     */
    var onAddToCartClick: ((Long, String?) -> Unit)? = null
    var onNotifyMeClick: ((Product, Int) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null

    /**
     * When true, each bind sets the offer title to the dark text colour and removes the
     * container's elevation; when false, no styling is applied.
     */
    var flatStyle: Boolean = false

    // Set by the product details list once it has handed over the offers; nothing here reads it.
    var isLoading: Boolean = false

    // ===== adapter =====
    override fun getItemCount(): Int = offers.size

    /**
     * Ids are row positions, so an offer's id changes whenever offers before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The type is chosen by the first non-empty list in the order tags, products, discount table.
     * Type 3 is used when none of them has items.
     */
    override fun getItemViewType(position: Int): Int {
        // An offer with tags, products and a discount table all non-empty still gets type 0, and
        // the tags row binds its tags and table but not its products.
        val model = offers[position]

        // 0 = TAGS
        if (!model.tags.isNullOrEmpty()) return 0

        // 1 = PRODUCTS
        if (!model.products.isNullOrEmpty()) return 1

        // 2 = DISCOUNT TABLE
        if (!model.discountTable.isNullOrEmpty()) return 2

        // 3 = EMPTY
        if (model.tags == null && model.products == null && model.discountTable == null) return 3

        // Reached when no list has items but at least one is an empty list. Such an offer is
        // shown as an empty offer too.
        return 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = parent.context
        return when (viewType) {
            // The generated inflate(inflater) passes no parent, so the root layout_* attributes of
            // each section layout are not resolved against the RecyclerView.
            0 -> TagOffersBinding.inflate(LayoutInflater.from(parent.context)).let { ProductsViewHolder(it) }
            1 -> ProductOffersBinding.inflate(LayoutInflater.from(parent.context)).let { ListsViewHolder(it) }
            2 -> DiscountOffersBinding.inflate(LayoutInflater.from(parent.context)).let { CarouselViewHolder(it) }
            3 -> EmptyOfferBinding.inflate(LayoutInflater.from(parent.context)).let { SimpleViewHolder(it) }
            else -> EmptyViewHolder(View(ctx))
        }
    }

    /**
     * Re-checks the lists in the same order as getItemViewType and returns after the first
     * matching section, so at most one section binds per offer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = offers[position]

        // ---------- 0) TAGS ----------
        if (!model.tags.isNullOrEmpty()) {
            (holder as? ProductsViewHolder)?.let { h ->
                h.customCallback = onTagClick
                val isFlat = flatStyle
                val b = h.binding

                // This header block is the same in all four sections, so a change to it must be
                // repeated in each.
                b.offerView.apply {
                    model.title?.let { tvOfferTitle.text = it }
                    // A null title or description leaves that view as it is; an empty description
                    // hides the message view and any other text shows it.
                    model.description?.let { desc ->
                        tvOfferMessage.text = desc
                        tvOfferMessage.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                    }
                    if (isFlat) {
                        tvOfferTitle.setTextColor(ContextCompat.getColor(context, R.color.text_main_dark))
                        b.lContainerOffersProducts.elevation = 0f
                    }
                    bindOffer(model, languageWords)
                }

                val tags = model.tags
                if (!tags.isNullOrEmpty()) {
                    b.rvTags.apply {
                        // The tag adapter and its items list come from the holder, so a recycled
                        // holder reuses them and only reattaches the adapter here.
                        val tagsAdapter = h.itemAdapter
                        adapter = tagsAdapter

                        // A row-direction flexbox with wrapping lets tags flow onto as many lines
                        // as they need; a new layout manager is set on every bind.
                        val flexLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                            flexWrap = com.google.android.flexbox.FlexWrap.WRAP
                        }
                        layoutManager = flexLayoutManager
                        val space = ViewUtils.dpToPx(12f)
                        // Added only while the RecyclerView has no decoration, so rebinding a
                        // recycled holder does not stack another 12dp gap each time.
                        if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(0, space, 0, 0))
                        setHasFixedSize(true)
                        setItemViewCacheSize(20)

                        // Wraps onTagClick so a tapped tag reports its id converted with toInt (0
                        // when the id is null) and this offer's bind-time position; tag id 42 in
                        // row 3 gives onTagClick(42, 3). With no onTagClick the placeholder is
                        // null.
                        tagsAdapter.placeholder = h.customCallback?.let { callback -> { tag: Any -> callback(((tag as Tag).id ?: 0L).toInt(), position) } }
                        val list = h.items
                        // Clearing before addAll means the list holds only this offer's tags, not
                        // those of an offer bound earlier to the same holder.
                        list.clear()
                        list.addAll(tags ?: ArrayList())
                        tagsAdapter.notifyDataSetChanged()
                    }
                } else {
                    b.root.visibility = View.GONE
                }

                // A tags row also shows the offer's discount table when it has entries; otherwise
                // the table is hidden, so a recycled holder never keeps an earlier offer's table
                // visible.
                val discount = model.discountTable
                b.rvDiscountTable.apply {
                    if (!discount.isNullOrEmpty()) {
                        if (discount != null) {
                            h.footerAdapter.updateItems(discount)
                            visibility = View.VISIBLE
                            adapter = h.footerAdapter
                            setHasFixedSize(true)
                            setItemViewCacheSize(20)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            return
        }

        // ---------- 1) PRODUCTS ----------
        if (!model.products.isNullOrEmpty()) {
            (holder as? ListsViewHolder)?.let { h ->
                h.fourthCallback = onNotifyMeClick
                h.thirdCallback = onLikeClick
                h.secondCallback = onAddToCartClick
                h.firstCallback = onProductsClick
                val isFlat = flatStyle
                val b = h.binding
                b.offerView.apply {
                    model.title?.let { tvOfferTitle.text = it }
                    model.description?.let { desc ->
                        tvOfferMessage.text = desc
                        tvOfferMessage.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                    }
                    if (isFlat) {
                        tvOfferTitle.setTextColor(ContextCompat.getColor(context, R.color.text_main_dark))
                        b.lContainerOffersProducts.elevation = 0f
                    }
                    bindOffer(model, languageWords)
                }

                val products = model.products
                if (!products.isNullOrEmpty()) {
                    b.rvProducts.apply {
                        val productsAdapter = h.itemsAdapter
                        adapter = productsAdapter

                        val space = ViewUtils.dpToPx(6f)
                        // Guarded like the tag spacing, so rebinding does not add another 6dp
                        // bottom gap.
                        if (itemDecorationCount == 0) addItemDecoration(SpacingItemDecoration(bottomSpacing = space))

                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        setHasFixedSize(true)
                        setItemViewCacheSize(20)

                        // Holder callbacks map to the product adapter as first to image click,
                        // second to add to cart, third to like and fourth to notify me.
                        productsAdapter.onImageClick = h.firstCallback
                        productsAdapter.onAddToCartClick = h.secondCallback
                        productsAdapter.onNotifyMeClick = h.fourthCallback
                        productsAdapter.onLikeClick = h.thirdCallback

                        val list = h.items
                        list.clear()
                        list.addAll(products ?: ArrayList())
                        productsAdapter.notifyDataSetChanged()
                    }
                } else {
                    b.root.visibility = View.GONE
                }

                // Same table handling as in the tags section, but with the holder's offersAdapter.
                val discount = model.discountTable
                b.rvDiscountTable.apply {
                    if (!discount.isNullOrEmpty()) {
                        if (discount != null) {
                            h.offersAdapter.updateItems(discount)
                            visibility = View.VISIBLE
                            adapter = h.offersAdapter
                            setHasFixedSize(true)
                            setItemViewCacheSize(20)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            return
        }

        // ---------- 2) DISCOUNT TABLE ----------
        if (!model.discountTable.isNullOrEmpty()) {
            (holder as? CarouselViewHolder)?.let { h ->
                val isFlat = flatStyle
                val b = h.binding
                // Only the header and the discount table are bound for this section.
                b.offerView.apply {
                    model.title?.let { tvOfferTitle.text = it }
                    model.description?.let { desc ->
                        tvOfferMessage.text = desc
                        tvOfferMessage.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                    }
                    if (isFlat) {
                        tvOfferTitle.setTextColor(ContextCompat.getColor(context, R.color.text_main_dark))
                        b.lContainerOffersProducts.elevation = 0f
                    }
                    bindOffer(model, languageWords)
                }

                val discount = model.discountTable
                b.rvDiscountTable.apply {
                    if (!discount.isNullOrEmpty()) {
                        if (discount != null) {
                            h.adapter.updateItems(discount)
                            visibility = View.VISIBLE
                            adapter = h.adapter
                            setHasFixedSize(true)
                            setItemViewCacheSize(20)
                        }
                    } else {
                        visibility = View.GONE
                        b.root.visibility = View.GONE
                    }
                }
            }
            return
        }

        // ---------- 3) EMPTY OFFER ----------
        (holder as? SimpleViewHolder)?.let { h ->
            val isFlat = flatStyle
            val b = h.binding
            b.offerView.apply {
                model.title?.let { tvOfferTitle.text = it }
                model.description?.let { desc ->
                    tvOfferMessage.text = desc
                    tvOfferMessage.visibility = if (desc.isEmpty()) View.GONE else View.VISIBLE
                }
                if (isFlat) {
                    tvOfferTitle.setTextColor(ContextCompat.getColor(context, R.color.text_main_dark))
                    b.lContainerOffersProducts.elevation = 0f
                }
                bindOffer(model, languageWords)
            }
        }
    }
}
