package app.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the host to open the login (the user is a guest where a login is needed). */
@Parcelize
object LoginAction : UiAction()
