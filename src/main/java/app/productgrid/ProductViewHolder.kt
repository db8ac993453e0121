/*
 * Wraps a ProductCardView so the product grid adapter can rebind it.
 */
package app.productgrid

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCardView

class ProductViewHolder(val view: ProductCardView) : RecyclerView.ViewHolder(view)
