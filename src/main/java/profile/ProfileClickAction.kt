package profile

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The save button of the profile screen was tapped. */
@Parcelize
object ProfileClickAction : UiAction()
