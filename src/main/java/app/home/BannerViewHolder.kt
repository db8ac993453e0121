/*
 * Holds a BannerView as the item view of a RecyclerView row.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import video.BannerView

class BannerViewHolder(val bannerView: BannerView) : RecyclerView.ViewHolder(bannerView)
