/*
 * Holds the views for one comment row. init sets up the attached-images list once per holder, and
 * bind refills text, rating, reply, images and action buttons for each comment. Report and like
 * clicks reach the owner through the onReportClick and onLikeClick callbacks, which stay null
 * until set. To label the like button, bind blocks on CommentLikedCheck, which can return true
 * only when sdkInstance is present.
 */
package comment.ui

import app.ui.adapters.MultiTypeAdapter
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.frame.ActionCallback
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.R
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import app.shared.MultiTypeHolder
import app.databinding.CellCommentBinding
import app.databinding.CellCommentBinding as CommentBaseBinding
import app.decoration.SpacingItemDecoration
import icons.IconFontType
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ViewUtils

/**
 * ViewHolder class for displaying Comments.
 */
class CommentViewHolder(val binding: CommentBaseBinding, val sdkInstance: MultiTypeHolder?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once in init and only refilled by bind, so recycled rows reuse it.
     */
    val imagesAdapter: MultiTypeAdapter
    /**
     * Set by the owner. While a callback is null, CommentClickHandler skips it and the click does
     * nothing.
     */
    var onReportClick: ((Long) -> Unit)? = null
    var onReplyClick: ((ArrayList<String>) -> Unit)? = null
    var onLikeClick: ((Comment) -> Unit)? = null

    init {
        // Stable ids are turned on before the adapter is attached to the list below.
        imagesAdapter = MultiTypeAdapter(4).apply {
            setHasStableIds(true)
        }

        binding.root.layoutParams = ViewUtils.createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )

        binding.rvAttachedImages.adapter = imagesAdapter
        // Adds the spacing decoration only if the list has none yet, so it is never added twice.
        if (binding.rvAttachedImages.itemDecorationCount == 0) {
            binding.rvAttachedImages.addItemDecoration(
                SpacingItemDecoration(
                    endSpacing = ViewUtils.dp(11f)
                )
            )
        }
    }

    /**
     * Binds comment data to the view and sets up the report and like click handlers
     */
    fun bind(comment: Comment, hideActions: Boolean, languageWords: LanguageWords, showLikeAction: Boolean) {
        (binding as CellCommentBinding).also {
            it.comment = comment
            it.languageWords = languageWords
        }

        // The rounded background is rebuilt on every bind, with an 8 dp radius and the divider
        // colour.
        binding.main.background = DrawableFactory.createShape(radius = ViewUtils.toPixels(8f, DimensionUnit.DP), color = ViewUtils.getColor(binding.main, R.color.divider))

        ElmerioUtils.setOnClick(binding.btnReport, CommentClickHandler(comment, this))
        // A null rating shows as zero stars.
        binding.ratingStar.rating = (comment.rating ?: 0).toFloat()
        binding.ratingStar.gravity = if (ElmerioUtils.isRtlLanguage()) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left

        // The stars and the buy label show only when showRatingContainer() returns false.
        binding.ratingStar.isVisible = !comment.showRatingContainer()
        binding.tvBuy.isVisible = !comment.showRatingContainer()
        binding.tvBuy.iconFontType = IconFontType.REMIX_ICONS
        binding.tvBuy.title = languageWords.blocks.comments["has_order"]

        binding.replayIcon.isVisible = comment.showReplyContainer()
        binding.replayContainer.isVisible = comment.showReplyContainer()
        binding.rvAttachedImages.isVisible = comment.showImagesContainer()

        if (comment.showReplyContainer()) {
            // Only the first reply is shown. An empty reply list sets the text to null.
            val reply = comment.replies.getOrNull(0)
            binding.replyText.text = reply?.content
        }

        if (comment.showImagesContainer()) {
            imagesAdapter.replaceItems(comment.images)
            imagesAdapter.clickCallback = ActionCallback(this, 10)
        }

        if (!hideActions) {
            binding.btnReport.isVisible = true
            if (showLikeAction) {
                // runBlocking holds the calling thread until check() returns. The result feeds
                // both the count and the icon below.
                val hideReply = runBlocking(EmptyCoroutineContext) {
                    CommentLikedCheck(this@CommentViewHolder, comment).check()
                }

                var message = languageWords.pages.rating["helpful"]
                binding.tvLikeComment.visibility = View.VISIBLE

                // The count rules, traced: likesCount null with hideReply true gives " (1)". A
                // count of 5 gives " (6) " when hideReply is true and " (5) " when false. A count
                // of 0 gives " (1)" when true and no count when false.
                if (comment.likesCount == null) {
                    if (hideReply) message += " (1)"
                } else if (comment.likesCount != 0) {
                    message += " (${if (hideReply) comment.likesCount + 1 else comment.likesCount}) "
                } else if (hideReply) {
                    message += " (1)"
                }

                binding.tvLikeComment.title = message
                binding.tvLikeComment.titleColor = ViewUtils.getPrimaryColor()
                binding.tvLikeComment.iconColor = ViewUtils.getPrimaryColor()
                // The icon glyph is chosen only by hideReply.
                binding.tvLikeComment.icon = if (hideReply) "\uf206" else "\uf207"
                // Holder-first argument order builds a LIKE handler.
                ElmerioUtils.setOnClick(binding.tvLikeComment, CommentClickHandler(this, comment))
            } else {
                binding.tvLikeComment.isVisible = false
            }
        } else {
            binding.btnReport.isVisible = false
            binding.tvLikeComment.isVisible = false
        }
    }
}
