package app.orders.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the order screens' lists whose whole content is one of the order views. */
class OrderOptionViewHolder(view: View) : RecyclerView.ViewHolder(view)
