package ui

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Tells the activity that the named page was shown (a fragment sends it each time it resumes).
 */
@Parcelize
data class PageViewEvent(val pageName: String) : UiAction()
