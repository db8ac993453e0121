package productoptions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Closes the options sheet after telling its close callback. */
@Parcelize
object CloseAction : UiAction()
