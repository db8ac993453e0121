/*
 * Shows paged blog articles as list rows: PagingDataAdapter compares pages with
 * BlogArticleDiffCallback, onCreateViewHolder inflates one ArticleItemBinding per row, and
 * onBindViewHolder writes an article's text, like and comment counts and image into that row. A
 * row tap invokes onItemClick with that row's article, and the property is read when the tap
 * happens, so a listener set after binding still applies.
 */
package app.blog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.teldeTo.TeldeToClickLambda
import app.databinding.ArticleItemBinding
import app.offers.article.ArticleViewHolder
import app.util.ImageLoaders
import app.util.ElmerioUtils
import com.elmerio.models.BlogArticle
import androidx.paging.PagingDataAdapter

class BlogArticleAdapter :
    PagingDataAdapter<BlogArticle, ArticleViewHolder>(BlogArticleDiffCallback) {
    var onItemClick: ((BlogArticle) -> Unit)? = null
    var clickHandler: ((Any) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding = ArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article = getItem(position)!!
        holder.binding.apply {
            title.text = article.name
            content.text = article.summary
            readingTime.text = article.createdAt
            idDate.title = article.author

            val likesCount = article.likesCount
            // A null or zero count hides the like view.
            if (likesCount != null) {
                val count = likesCount.toInt()
                // Visibility is set on every bind, not only when hiding, because holders are
                // recycled; e.g. a row that showed 5 likes and is rebound to an article with 0
                // likes must hide the view again.
                idLike.visibility = if (count > 0) View.VISIBLE else View.GONE
                idLike.title = "$count"
            } else {
                idLike.visibility = View.GONE
            }

            val commentsCount = article.commentsCount
            // Same rule as likes: 3 comments show "3", while 0 or null hide the view.
            if (commentsCount != null) {
                val count = commentsCount.toInt()
                idComment.visibility = if (count > 0) View.VISIBLE else View.GONE
                idComment.title = "$count"
            } else {
                idComment.visibility = View.GONE
            }
            // A null or empty image skips loading and clears the view's current image.
            if (!article.image.isNullOrEmpty())
                ImageLoaders.loadImage(ivArticleImage, article.image)
            else
                ivArticleImage.setImageDrawable(null)
            ElmerioUtils.setClickHandler(root) {
                onItemClick?.invoke(article)
            }
        }
    }
}
