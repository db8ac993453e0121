package app.store.notifyme

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Tells the notify-me sheet that the request went through, so that it closes. */
@Parcelize
object DismissAction : UiAction()
