/*
 * Lists tags (view types 0 and 1) or blog article cards (any other view type) in a RecyclerView.
 * The list constructor makes a type 0 adapter around the caller's own list, while the view-type
 * constructor starts empty and relies on the public items list being filled from outside.
 * TagViewHolder binds the tag rows, while article rows are filled directly from BlogArticle
 * fields. A tap on either kind sends the item to the placeholder callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.views.ArticleViewHolder
import com.elmerio.models.BlogArticle
import com.elmerio.models.Tag
import app.databinding.IconCardBinding
import app.databinding.CellTagBinding as TagItemBinding
import app.util.loadImage
import app.util.setClickHandler
import app.store.viewholders.TagViewHolder

class TagBlogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val items : ArrayList<Any>
    val viewType : Int
    var placeholder: ((Any) -> Unit)? = null

    /**
     * The caller's list is kept rather than copied, so later changes to it appear here once the
     * adapter is notified.
     */
    constructor(items: ArrayList<Any>) {
        viewType = 0
        this.items = items
    }

    constructor(viewType: Int) {
        this.viewType = viewType
        items = ArrayList()
    }

    /**
     * Every view type counts all items.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> {
                items.size
            }

            1 -> {
                items.size
            }

            else -> {
                items.size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return when (viewType) {
            // When a tag has no id, type 0 falls back to the hash of the position, so such tags
            // still get a position-based id.
            0 -> {
                ((items[position] as Tag).id ?: position).hashCode().toLong()
            }

            // Here, and for articles below, a missing id gives 0, so every id-less item shares
            // that id.
            1 -> {
                (items[position] as Tag).id?.hashCode()?.toLong() ?: 0
            }

            else -> {
                (items[position] as BlogArticle).id?.hashCode()?.toLong() ?: 0
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType) {
            0 -> {
                (holder as TagViewHolder).bind(
                    items[position],
                    false
                )
                // The handler reads items[position] at tap time, so it passes whatever item is at
                // that index when the row is tapped.
                holder.binding.root.setClickHandler { placeholder?.invoke(items[position]) }
            }
            1 -> {
                (holder as TagViewHolder).bind(
                    items[position],
                    false
                )
                holder.binding.root.setClickHandler { placeholder?.invoke(items[position]) }
            }
            else -> {
                val vh = holder as ArticleViewHolder
                val article = items[position] as BlogArticle
                with(vh.binding) {
                    // The article name goes into subtitleText and createdAt into titleText.
                    subtitleText.text = article.name
                    titleText.text = article.createdAt
                    firstIcon.setTitle(article.author)
                    // A null or zero count hides the icon.
                    (article.likesCount?.toInt() ?: 0).let { count ->
                        secondIcon.apply {
                            visibility = if (count > 0) View.VISIBLE else View.GONE
                            // The count text is set even while the icon is hidden.
                            setTitle(count.toString())
                        }
                    }
                    (article.commentsCount?.toInt() ?: 0).let { count ->
                        thirdIcon.apply {
                            visibility = if (count > 0) View.VISIBLE else View.GONE
                            setTitle(count.toString())
                        }
                    }
                    // An empty or missing image clears ivArticleImage.
                    if(!article.image.isNullOrEmpty())
                        ivArticleImage.loadImage(article.image)
                    else
                        ivArticleImage.setImageDrawable(null)
                    // Unlike the tag rows, this passes the article captured at bind time.
                    root.setClickHandler {
                        placeholder?.invoke(article)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(this.viewType) {
            0 -> {
                val view = TagItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    null, false
                )
                TagViewHolder(
                    binding = view
                )
            }
            1 -> {
                val view = TagItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    null, false
                )
                TagViewHolder(
                    binding = view
                )
            }
            else -> {
                // Article cards are inflated with their parent, unlike the tag rows, which use a
                // null parent.
                val view = IconCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                ArticleViewHolder(view)
            }
        }
    }
}
