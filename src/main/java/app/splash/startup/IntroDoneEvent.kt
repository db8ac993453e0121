package app.splash.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The intro was continued through or skipped: the app moves on to its start screen. */
@Parcelize
object IntroDoneEvent : UiAction()
