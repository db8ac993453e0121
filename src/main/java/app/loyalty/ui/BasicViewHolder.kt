/*
 * Holds a section list binding, a TagAdapter made with the holder, and a lateinit Section that
 * must be assigned before it is read.
 */
package app.loyalty.ui

import app.databinding.ListSectionBinding as NestedListBinding
import adapters.TagAdapter
import androidx.recyclerview.widget.RecyclerView
import app.sections.Section

class BasicViewHolder(val binding: NestedListBinding) : RecyclerView.ViewHolder(binding.root) {

    val helper =
        TagAdapter()

    lateinit var section: Section
}
