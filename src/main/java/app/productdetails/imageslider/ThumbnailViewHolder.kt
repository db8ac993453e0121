/*
 * Holds the inflated thumbnail cell binding that ThumbnailAdapter updates on each bind.
 */
package app.productdetails.imageslider

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellImagePreviewThumbnailBinding

class ThumbnailViewHolder(val binding: CellImagePreviewThumbnailBinding) : RecyclerView.ViewHolder(binding.root)
