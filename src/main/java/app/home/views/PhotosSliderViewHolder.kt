/*
 * Holds one PhotosSliderView for reuse by a RecyclerView adapter.
 */
package app.home.views

import androidx.recyclerview.widget.RecyclerView

class PhotosSliderViewHolder(val view: PhotosSliderView) : RecyclerView.ViewHolder(view)
