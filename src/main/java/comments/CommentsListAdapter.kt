/*
 * Shows comments from a paging stream in CommentViewHolder cells; the items arrive through
 * submitData and are diffed with CommentDiffCallback. The liked-comments store and the enabled
 * flag are fixed when the adapter is built and reach every holder. The language words, showLikes
 * and click callbacks are read at each bind, so changes to them apply to rows bound afterwards.
 */
package comments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellCommentBinding as AnimatedElement
import app.shared.MultiTypeHolder
import app.store.comments.CommentsSheetCallback
import app.store.comments.ShowImageSliderLambda
import comment.ui.CommentViewHolder
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import kotlin.jvm.internal.Lambda

class CommentsListAdapter(
    private val likedCommentsDataStore: MultiTypeHolder, private val enabled: Boolean
) : PagingDataAdapter<Comment, RecyclerView.ViewHolder>(CommentDiffCallback) {

    var languageWords: LanguageWords = LanguageWords()
    var onItemClick: ((Long) -> Unit)? = null
    var onLikeClick: ShowImageSliderLambda? = null
    var onReplyClick: CommentsSheetCallback? = null
    var showLikes: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder position and also tells the paging library this
        // position was reached, which can start the next page load.
        val comment = getItem(position)
        (holder as CommentViewHolder).apply {
            // For a null item nothing is bound and no callbacks are set, so a recycled holder
            // keeps what its previous bind gave it.
            comment?.let {
                bind(
                    comment = it,
                    hideActions = this@CommentsListAdapter.showLikes,
                    languageWords = this@CommentsListAdapter.languageWords,
                    showLikeAction = this@CommentsListAdapter.enabled
                )
                onLikeClick = this@CommentsListAdapter.onReplyClick

                @Suppress("UNCHECKED_CAST")
                onReportClick = this@CommentsListAdapter.onItemClick as ((Long) -> Unit)?
                onReplyClick = this@CommentsListAdapter.onLikeClick
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AnimatedElement.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding, likedCommentsDataStore)
    }

}
