package cart

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The booking page for choosing dates is ready: open [bookingUrl] under [title]. */
@Parcelize
data class OpenDateWebViewAction(
    val bookingUrl: String?,
    val title: String?,
) : UiAction()
