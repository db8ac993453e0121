package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Tells the parent of the special-offers sheet that the user wants to see the offer of [productId], and whether it can be bought. */
@Parcelize
data class SpecialOfferRequest(val productId: Long, val isBuyable: Boolean) : UiAction()
