package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the store host to open a product whose type is "booking" (a reservation) instead of a plain product. */
@Parcelize
data class OpenBookingAction(val productId: Long) : UiAction()
