package app.productlist

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCellView

/**
 * View holder for List Cell.
 * @param view ProductCellView for this viewholder
 */
class ListItemViewHolder(
    val view: ProductCellView
) : RecyclerView.ViewHolder(view)
