package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Tells the parent of the special-offers sheet that the offer [offerId] chosen is a product offer;
 * [shouldNavigate] says whether the parent is to open it (the sheet passes false).
 */
@Parcelize
data class ProductOfferRequest(val offerId: Long, val shouldNavigate: Boolean) : UiAction()
