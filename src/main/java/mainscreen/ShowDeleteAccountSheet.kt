package mainscreen

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the activity to show the sheet that deletes the user's account. */
@Parcelize
object ShowDeleteAccountSheet : UiAction()
