package app.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R

/** One row of layout/details_option_row: an icon, a title and a value. */
class CartOptionViewHolder(val presenter: CartFragment2, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.requireViewById(R.id.tvCartInfoTitle)
    val valueView: TextView = itemView.requireViewById(R.id.tvCartInfoValue)
    val iconView: ImageView = itemView.requireViewById(R.id.icon)
}
