/*
 * Shows the products list as ProductCardView cards. Every card is created the same way, and on
 * each bind it receives the adapter's current listeners and the product at that position. Listener
 * fields are read at bind time, so changing one affects only cards bound afterwards.
 */
package app.productgrid

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkout.purchase.PaymentSheetActionLambda
import app.pageinfo.DispatchLambda
import app.productcell.ProductCardView
import app.productgrid.listeners.NotifyMeListener
import app.productgrid.listeners.ProductActionListener
import com.elmerio.models.Product

class ProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable, so callers who change it must tell RecyclerView through its
     * notify methods.
     */
    val products = ArrayList<Product>()
    var addToCartListener: ProductActionListener? = null
    var likeListener: ProductActionListener? = null
    var notifyMeListener: NotifyMeListener? = null
    var listener: PaymentSheetActionLambda? = null

    /** A tap on a card (the product); its image has [listener]. */
    var onItemClick: ((Product) -> Unit)? = null

    override fun getItemCount() = products.size

    /**
     * RecyclerView uses this only when stable ids are enabled, and two ids with the same hashCode
     * give the same item id.
     */
    override fun getItemId(position: Int) = products[position].id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(ProductCardView(parent.context, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        (holder as ProductViewHolder).view.apply {
            argOnBtnLikeClick = likeListener
            argOnAddToCartClick = addToCartListener
            argOnNotifyMeClick = notifyMeListener
            // Each bind builds a new image click handler that captures this position's product and
            // dispatches with code 4, while the card itself uses code 0.
            argOnImageClick = { DispatchLambda(4, this@ProductsAdapter, product)(it) }
            setOnClickListener(DispatchingClickListener(0, this@ProductsAdapter, product))
            setData(product)
        }
    }
}
