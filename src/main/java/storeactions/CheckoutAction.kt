package storeactions

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * The cart was submitted and the server answered with the page to pay on. [withGenerateNewCart]
 * tells the payment sheet to start a new cart once paid.
 */
@Parcelize
data class CheckoutAction(
    val paymentUrl: String,
    val withGenerateNewCart: Boolean,
) : UiAction()
