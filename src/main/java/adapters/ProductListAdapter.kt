/*
 * Binds product cards from the list passed to the constructor, which it keeps by reference, so the
 * caller's later edits show after a notify call. viewType is ignored: every card is created with
 * true as its second argument and rewired to the four callbacks on each bind.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Product
import app.productcell.ProductCardView as ProductCell

/**
 * يعرض قائمة أفقية من ProductCell.
 * يدعم: onImageClick / onAddToCartClick / onLikeClick / onNotifyMeClick
 * بدون أي تمرير callbacks عبر الـ Holder.
 */
class ProductListAdapter(
    val products: ArrayList<Product>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onImageClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, String?) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Product, Int) -> Unit)? = null

    override fun getItemCount(): Int = products.size

    override fun getItemId(position: Int): Long = products[position].id.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pc = ProductCell(parent.context, true)
        return ProductCellHolder(pc)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ProductCellHolder
        val product = products[position]

        val pc = h.itemView as ProductCell
        pc.argOnAddToCartClick = onAddToCartClick
        pc.argOnBtnLikeClick = onLikeClick
        // The card's own arguments are dropped; the product and its bind-time position are sent
        // instead.
        pc.argOnNotifyMeClick = { _, _ -> onNotifyMeClick?.invoke(product, position) }

        // An image tap and a tap anywhere on the card both report the product through
        // onImageClick.
        pc.argOnImageClick = { _ ->
            onImageClick?.invoke(product)
        }

        pc.setData(product)
        pc.setOnClickListener { onImageClick?.invoke(product) }
    }
}
