package details

import androidx.lifecycle.lifecycleScope
import app.productdetails.CommentLikeToggle
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.Comment
import kotlinx.coroutines.launch

/**
 * The like button of a comment in the details list: toggles the comment's like in the fragment's
 * scope (guests are asked to log in first).
 */
class CommentLikeHandler(private val fragment: ProductDetailsFragment) : (Comment) -> Unit {

    override fun invoke(comment: Comment) {
        fragment.lifecycleScope.launch { CommentLikeToggle(fragment, comment).toggle() }
    }
}
