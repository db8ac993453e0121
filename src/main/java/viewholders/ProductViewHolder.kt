package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding

/** A product row of a horizontal products list; the adapter binds through [binding]. */
class ProductViewHolder(val binding: ProductCardBinding) : RecyclerView.ViewHolder(binding.root)
