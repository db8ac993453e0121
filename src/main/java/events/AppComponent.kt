package events

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The upload sheet's work is done: the sheet tells its caller and closes. */
@Parcelize
object AppComponent : UiAction()
