package app.adapters

import android.view.View

/**
 * One row of MixedItemAdapter's combined list (mode 0): [viewType] is the layout resource that the
 * adapter inflates for it, [id] its stable id, and [bind] fills the inflated view.
 */
interface CombinedItem {
    val viewType: Int
    val id: Long

    fun bind(view: View)
}
