package app.productlist

import adapters.EmptyViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.details.AvailabilityNotifyHandler
import app.brand.details.BrandProductClickHandler
import app.brand.details.NotifyActionHandler
import app.productcell.ProductCardView
import app.productcell.ProductCellView
import com.elmerio.models.Brand
import com.elmerio.models.Product
import ui.brand.BrandItemView

/**
 * RecyclerView Adapter that is responsible of building multi type items.
 * The first position shows the brand, the rest show products
 * as cards or cells depending on [viewType].
 */
class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** items sent to adapter */
    val items = ArrayList<Any>()

    /** brand */
    var brand : Brand? = null

    /** viewType to control building of supported types */
    var viewType : CellType = CellType.PRODUCT_CELL
    /** Callback triggered when item clicked */
    var itemClickListener: BrandProductClickHandler? = null

    /** Callback triggered when add to cart button clicked */
    var addToCartClick : NotifyActionHandler? = null

    /** Callback triggered when like button clicked */
    var btnLikeClick : NotifyActionHandler? = null

    /** Callback triggered when notify me button clicked */
    var notifyMeClick : AvailabilityNotifyHandler? = null

    /** Hands itemClickListener the item at the holder's current adapter position (position 0 is the brand). */
    private fun openItemAt(holder: RecyclerView.ViewHolder) {
        holder.adapterPosition.takeIf { it > 0 }?.let { itemClickListener?.invoke(items[it - 1]) }
    }

    /**
     * Binding function for adapter, responsible of calling binding functions
     * on each viewholder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the brand, so product holders read items at position - 1.
        when (holder) {
            is BrandViewHolder -> {
                holder.view.setData(brand)
            }
            is ProductViewHolder -> {
                // Callbacks are reassigned on every bind because recycled views still hold the
                // ones from their previous item.
                holder.view.argOnBtnLikeClick = btnLikeClick
                holder.view.argOnNotifyMeClick = notifyMeClick
                // The click reads items at the holder's current adapter position.
                holder.view.setOnClickListener { openItemAt(holder) }
                holder.view.argOnAddToCartClick = addToCartClick
                holder.view.argOnImageClick = { openItemAt(holder) }
                // Throws ClassCastException if the item is not a Product.
                holder.view.setData(items[position - 1] as Product)
            }
            is ListItemViewHolder -> {
                holder.view.argOnBtnLikeClick = btnLikeClick
                holder.view.argOnNotifyMeClick = notifyMeClick?.let { h -> { p: Product, _: View -> h(p.id, p.features?.availabilityNotify ?: Product.AvailabilityNotify()) } }
                holder.view.setOnClickListener { openItemAt(holder) }
                holder.view.argOnAddToCartClick = addToCartClick
                holder.view.argOnImageClick = { openItemAt(holder) }
                holder.view.setData(items[position - 1] as Product)
            }
        }
    }

    /**
     * Every item gets an id based on its product ID.
     */
    override fun getItemId(position: Int): Long {
        // The 32-bit hash of the product id is widened to Long, so item ids stay within Int range.
        // Position 0 is the brand (no product id); products sit at position - 1, as they are bound.
        return if (position == 0) RecyclerView.NO_ID else (items[position - 1] as Product).id.hashCode().toLong()
    }

    /**
     * Function that returns the number of items based on the array size.
     */
    override fun getItemCount(): Int {
        // The brand's row comes before the products.
        return items.size + 1
    }

    /**
     * Function called upon creating viewholder items
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0: product card, 2: brand, 1: product cell
        return when (viewType) {
            // These numbers must match getItemViewType: 2 is the brand, the others come from
            // viewType.ordinal.
            0 -> ProductViewHolder(ProductCardView(parent.context, false))
            2 -> BrandViewHolder(BrandItemView(parent.context))
            1 -> ListItemViewHolder(ProductCellView(parent.context))
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    /**
     * Function to check the type of item in a specific position
     */
    override fun getItemViewType(position: Int): Int {
        // the brand is always shown first
        if (position == 0) return 2
        // The ordinal is matched against 0 (card) and 1 (cell) in onCreateViewHolder, so
        // reordering CellType changes the view built, and an ordinal of 2 would build a brand
        // view.
        return viewType.ordinal
    }
}

/** An adapter that builds its products as [viewType] from the start (the brand screen's list). */
fun ProductAdapter(viewType: CellType): ProductAdapter = ProductAdapter().apply { this.viewType = viewType }
