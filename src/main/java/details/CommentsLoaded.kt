package details

import app.action.UiAction
import com.elmerio.models.Comment
import kotlinx.parcelize.Parcelize

/** The product's comments, to keep on the product and show in the list. */
@Parcelize
data class CommentsLoaded(val comments: ArrayList<Comment>?) : UiAction()
