/*
 * Holds a ProductCardView as the item view of a list row.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCardView

class ProductListViewHolder(val view: ProductCardView) : RecyclerView.ViewHolder(view)
