package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The product is now liked (in the wishlist) or not; every like button follows it. */
@Parcelize
data class LikeStateChanged(val isLiked: Boolean) : UiAction()
