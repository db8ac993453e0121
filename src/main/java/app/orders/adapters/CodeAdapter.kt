/*
 * Lists order product codes: each row is a new CodeItemView, given the code at its position and
 * the adapter's copy callback when bound.
 */
package app.orders.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.orders.ui.CodeItemView
import app.orders.ui.ItemActionCallback

import com.elmerio.models.OrderProduct

class CodeAdapter(val items: ArrayList<OrderProduct.Code>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var copyListener: ItemActionCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OrderOptionViewHolder(CodeItemView(parent.context))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as CodeItemView).let {
            it.setData(items[position])
            // The callback is copied at bind time, so a later copyListener change reaches a row
            // only on its next bind.
            it.onCopyToClipboardClick = copyListener
        }
    }

}
