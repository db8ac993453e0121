package app.splash.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The intro's continue was tapped: the next page shows, or on the last page the intro is done. */
@Parcelize
object IntroNextEvent : UiAction()
