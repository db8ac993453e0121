/*
 * Holds an s1_2 binding as a list row, casting its view to ConstraintLayout and sizing it full
 * width with wrapped height.
 */
package app.cart.holders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.sentry.s1_2
import app.util.LayoutSize as ViewSize
import app.util.linearParams

class ContainerViewHolder(val binding: s1_2) : RecyclerView.ViewHolder(binding.e as ConstraintLayout) {
    init {
        itemView.layoutParams = linearParams(ViewSize.FILL, ViewSize.WRAP)
    }
}
