package app.productlist

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCardView

/**
 * View holder for product card.
 * @param view ProductCardView for this viewholder
 */
class ProductViewHolder(
    val view: ProductCardView
) : RecyclerView.ViewHolder(view)
