/*
 * Holds the slider cell binding and the two handlers that ImageClickListener calls;
 * onBindViewHolder replaces both on each bind.
 */
package app.productdetails.imageslider

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellImagePreviewSliderBinding

class ImageSliderViewHolder(val binding : CellImagePreviewSliderBinding):RecyclerView.ViewHolder(binding.root){


    var imageHandler : ImageItemClickHandler? = null
    var videoHandler : VideoClickHandler? = null

}
