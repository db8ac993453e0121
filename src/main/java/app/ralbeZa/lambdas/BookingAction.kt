package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the store host to open the booking of this product (a product of type "booking"). */
@Parcelize
data class BookingAction(val productId: Long) : UiAction()
