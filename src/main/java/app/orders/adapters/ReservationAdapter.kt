/*
 * Lists order product reservations: each row is a new ReservationItemView, and binding passes the
 * reservation at its position to setData.
 */
package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.ui.ReservationItemView

import com.elmerio.models.OrderProduct

/**
 * Keeps the caller's list itself, so the caller must notify the adapter after changing it.
 */
class ReservationAdapter(val items: ArrayList<OrderProduct.Reservation>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(ReservationItemView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ReservationItemView).setData(items[position])
    }

}
