package adapters

import androidx.recyclerview.widget.RecyclerView
import app.productcell.ProductCardView

/**
 * Holder of one product cell in ProductListAdapter; the cell is the holder's whole view and the
 * adapter reaches it through itemView.
 */
class ProductCellHolder(cell: ProductCardView) : RecyclerView.ViewHolder(cell)
