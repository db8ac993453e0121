package app.auth

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent by the sign-up view model to its screen once the new user is reported and logged in.
 */
@Parcelize
object AnalyticsEvents : UiAction()
