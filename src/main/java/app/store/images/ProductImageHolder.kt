package app.store.images

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellOrderImageBinding

/** Row of MixedListAdapter that shows one product image. */
class ProductImageHolder(val binding: CellOrderImageBinding) : RecyclerView.ViewHolder(binding.root)
