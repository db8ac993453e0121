/*
 * Lists order product files: each row is a new FileItemView, and binding passes the file at its
 * position to setData.
 */
package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.ui.FileItemView

import com.elmerio.models.OrderProduct

/**
 * Keeps the caller's list itself, so the caller must notify the adapter after changing it.
 */
class AttachmentAdapter(val items: ArrayList<OrderProduct.Files>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(FileItemView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as FileItemView).setData(items[position])
    }

}
