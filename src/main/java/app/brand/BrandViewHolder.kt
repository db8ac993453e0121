/*
 * RecyclerView holder wrapping a BrandView so the adapter can call setData.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView

class BrandViewHolder ( val brandView: BrandView): RecyclerView.ViewHolder(brandView)
