/*
 * Holds a ProductCellView as the item view of a RecyclerView row.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView

class ProductSmallViewHolder(val theView: ProductCellView) : RecyclerView.ViewHolder(theView)
