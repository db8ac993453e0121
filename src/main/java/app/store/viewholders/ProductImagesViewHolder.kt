/*
 * Slider image row holder carrying two nullable click callbacks; VideoClickLambda reads
 * videoClickHandler at click time, so while it is null a tap does nothing.
 */
package app.store.viewholders

import adapters.ImageClickHandler
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellSliderImageBinding as ProductImageBinding
import handlers.ZoomClickHandler

class ProductImagesViewHolder(val binding: ProductImageBinding) : RecyclerView.ViewHolder(binding.root) {
    var zoomClickHandler: ZoomClickHandler? = null
    var videoClickHandler: ImageClickHandler? = null
}
