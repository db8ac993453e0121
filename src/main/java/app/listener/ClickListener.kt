package app.listener

import app.attachments.AttachmentViewHolder
import android.view.View

/**
 * The remove button of an attachment ([kind] 2 of MultiTypeDetailsAdapter): the image at
 * [position] leaves the list, and the list is redrawn, as each position has its own view type.
 */
class ClickListener(
    private val adapter: MultiTypeDetailsAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (adapter.imageItems as ArrayList<*>).removeAt(position)
        // Removing the selected image clears the selection.
        val selected = adapter.state as AttachmentViewHolder?
        if (selected != null && selected.adapterPosition == position) {
            adapter.state = null
            adapter.onSelectionCleared?.invoke()
        }
        adapter.notifyDataSetChanged()
    }
}
