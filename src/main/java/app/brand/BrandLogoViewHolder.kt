/*
 * RecyclerView holder that keeps a BrandLogoView for the adapter to bind.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView

class BrandLogoViewHolder(val logoView: BrandLogoView): RecyclerView.ViewHolder(logoView)
