package app.images

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellProductRatedImageBinding

/** One image of an image list (MultiTypeAdapter mode 4). */
class ImageViewHolder(val binding: CellProductRatedImageBinding) : RecyclerView.ViewHolder(binding.root)
