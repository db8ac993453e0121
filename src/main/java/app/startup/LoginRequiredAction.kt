package app.startup

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent to the activity when a logged-out user asks for something that needs an account (sharing,
 * liking, a prize, a comment), so that it shows the login screen. As an object it has no fields to
 * parcel.
 */
@Parcelize
object LoginRequiredAction : UiAction()
