package app.productlist

import androidx.recyclerview.widget.RecyclerView
import ui.brand.BrandItemView

/**
 * View holder for Brand widget.
 * @param view BrandView for this viewholder
 */
class BrandViewHolder(
    val view: BrandItemView
) : RecyclerView.ViewHolder(view)
