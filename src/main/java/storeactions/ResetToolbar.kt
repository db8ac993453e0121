package storeactions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the host to put its toolbar back as it was before the screen changed it. */
@Parcelize
object ResetToolbar : UiAction()
