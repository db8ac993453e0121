package blogarticle

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** A comment was sent on the open article: its comments are fetched again. */
@Parcelize
object MessageResponseEvent : UiAction()
