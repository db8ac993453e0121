/*
 * Holds a tag-offers row whose items list backs a TagBlogAdapter, plus a separate
 * MixedListAdapter. Both adapters use stable ids, and the row fills its parent's width and wraps
 * its height.
 */
package app.ui.checkout

import adapters.MixedListAdapter
import adapters.TagBlogAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionTagOffersBinding as TagOffersBinding
import app.util.LayoutSize
import app.util.ViewUtils
import kotlin.jvm.internal.Lambda

class ProductsViewHolder(val binding: TagOffersBinding) : RecyclerView.ViewHolder(binding.root) {
    var callback: Lambda<*>?=null
    // The tag-click callback that OfferAdapter hands on to the tag list of this row.
    var customCallback: ((Int, Int) -> Unit)? = null
    val items = ArrayList<Any>()
    val itemAdapter =
        TagBlogAdapter(items).apply { setHasStableIds(true) }

    val footerAdapter =
        MixedListAdapter(2).apply {
            setHasStableIds(true)
        }

    init {
        itemView.layoutParams = ViewUtils.linearLayoutParams(
            LayoutSize.FILL,
            LayoutSize.WRAP
        )

    }

}
