package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Asks the store host to open a product that a list cell was tapped for; the host fetches it (for a
 * logged-in user) and shows it. The product lists pass false as the flag.
 */
@Parcelize
data class OpenProductAction(val productId: Long, val flag: Boolean) : UiAction()
