package navigation

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks the store host to open url, the page where a cart of its own (a gift order's, a quick
 * buy's) is paid; type 1 is the kind every sender sends.
 */
@Parcelize
data class NavDirection(val url: String?, val type: Int) : UiAction()
