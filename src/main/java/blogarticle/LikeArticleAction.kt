package blogarticle

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The open article was liked (or was already liked): its like count and icon are updated. */
@Parcelize
object LikeArticleAction : UiAction()
