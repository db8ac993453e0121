/*
 * Shows at most ten tags from a list that submitTags replaces wholesale before redrawing every
 * row. Each bind shows the tag with false as its second argument and routes taps to
 * itemClickListener with the tag at that position.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.store.viewholders.TagViewHolder
import com.elmerio.models.Tag
import app.databinding.CellTagBinding as TagItemBinding
import util.ClickUtils

class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val maxItems = 10
    val tags = ArrayList<Tag>()
    var itemClickListener: ((Tag) -> Unit)? = null

    /** Submit new tag list */
    fun submitTags(newList: ArrayList<Tag>) {
        tags.clear()
        tags.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * With 14 tags only the first 10 rows exist; tags 11 to 14 stay in the list but are never
     * bound.
     */
    override fun getItemCount(): Int =
        if (tags.size > maxItems) maxItems else tags.size

    override fun getItemId(position: Int): Long {
        // A tag with no id gets item id 0.
        return tags[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TagItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tagHolder = holder as TagViewHolder
        val tag = tags[position]

        tagHolder.bind(tag, false)

        ClickUtils.setOnClick(tagHolder.binding.root) {
            itemClickListener?.invoke(tags[position])
        }
    }
}
