/*
 * Shows a list of comments in CommentViewHolder cells, replacing the whole list at once rather
 * than paging or diffing it. A caller fills it through updateComments, which also stores the
 * language words and the like, enabled and data-store settings that every later bind reads.
 * onCreateViewHolder gives each new holder the data store current at that moment. onBindViewHolder
 * passes the comment, those settings and the adapter's click callbacks to the holder on every
 * bind, so a change to a callback reaches a row when that row is next bound.
 */
package comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCommentBinding as AnimatedElement
import app.productdetails.ProductDetailsLambda
import app.productdetails.ShowImageSliderLambda
import app.shared.MultiTypeHolder
import comment.ui.CommentViewHolder
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import kotlin.jvm.internal.Lambda
import com.elmerio.models.Page

class CommentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var languageWords: LanguageWords = LanguageWords()
    var enabled: Boolean = false
    var onItemClick: ((Long) -> Unit)? = null
    var onLikeClick: ShowImageSliderLambda? = null
    var onReplyClick: ProductDetailsLambda? = null
    var showLikes: Boolean = false
    var dataStore: MultiTypeHolder? = null
    /**
     * Filled only by updateComments, which copies the entries in, so later changes to the caller's
     * list are not seen until the next update.
     */
    internal val items = ArrayList<Comment>()

    fun updateComments(
        newList: ArrayList<Comment>,
        total: Int,
        languageWords: LanguageWords,
        showLikes: Boolean = false,
        dataStore: MultiTypeHolder?,
        enabled: Boolean
    ) {
        this.languageWords = languageWords
        this.showLikes = showLikes
        this.enabled = enabled
        this.dataStore = dataStore
        // Clearing before adding makes the call a replacement; notifyDataSetChanged then rebinds
        // every visible row, since no diff is computed.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /** The page the comments belong to (the page screen hands it over when it loads). */
    private var page: Page? = null

    fun setPage(page: Page) {
        this.page = page
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // Derived from the hashCode of the comment's id, widened to Long; a comment whose id is
        // null gets 0.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = items[position]
        (holder as CommentViewHolder).bind(
            comment, showLikes, languageWords = languageWords, enabled
        )

        // hand the click callbacks on to the cell
        holder.apply {
            onLikeClick = this@CommentsAdapter.onReplyClick
            @Suppress("UNCHECKED_CAST")
            onReportClick = this@CommentsAdapter.onItemClick as ((Long) -> Unit)?
            onReplyClick = this@CommentsAdapter.onLikeClick?.let { callback -> { images: ArrayList<String> -> callback(images); Unit } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AnimatedElement.inflate(LayoutInflater.from(parent.context), parent, false)
        // The data store is read only here, so holders made before updateComments sets it keep the
        // value they were given, which may be null.
        return CommentViewHolder(binding, dataStore)
    }


    // The comments section's holder (app/ui/checkout/RatingCommentsViewHolder.kt) hands its header, sort
    // and load-more callbacks on to the adapter at each bind; the comment rows do not call them.
    var headerCallback: (() -> Unit)? = null
    var sortCallback: (() -> Unit)? = null
    var loadMoreCallback: (() -> Unit)? = null
}
