package app.attachments

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachmentItemBinding

/**
 * One image of the attachments list (MultiTypeDetailsAdapter kind 2). The adapter keeps at most one
 * holder selected and marks it through setSelected.
 */
class AttachmentViewHolder(val binding: AttachmentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }
}
