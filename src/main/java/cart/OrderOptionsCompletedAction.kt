package cart

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The order options were saved: the sheet reports it and closes. */
@Parcelize
object OrderOptionsCompletedAction : UiAction()
