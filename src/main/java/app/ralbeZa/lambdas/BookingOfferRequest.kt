package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Tells the parent of the special-offers sheet that the offer [offerId] chosen is a booking offer. */
@Parcelize
data class BookingOfferRequest(val offerId: Long) : UiAction()
