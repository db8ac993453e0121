/*
 * Tells paging that two articles are the same row when their ids match, and that the row is
 * unchanged only when the articles are fully equal.
 */
package app.blog.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.BlogArticle

object BlogArticleDiffCallback : DiffUtil.ItemCallback<BlogArticle>() {
    override fun areItemsTheSame(oldItem: BlogArticle, newItem: BlogArticle): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: BlogArticle, newItem: BlogArticle): Boolean = oldItem == newItem
}
