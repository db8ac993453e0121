package blogarticle

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The open article was unliked (or was already not liked): its like count goes down by one. */
@Parcelize
object DecrementLikeAction : UiAction()
