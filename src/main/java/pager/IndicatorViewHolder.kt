package pager

import androidx.recyclerview.widget.RecyclerView

/** One dot of a pager indicator. */
class IndicatorViewHolder(val indicator: IndicatorBackgroundLayout) : RecyclerView.ViewHolder(indicator)
