package app.home

import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerView

/**
 * Keeps the banner view typed so binding needs no cast of itemView.
 */
class BannerViewHolder(val theView: BannerView) : RecyclerView.ViewHolder(theView)
