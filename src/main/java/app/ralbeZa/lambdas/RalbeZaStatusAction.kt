package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Tells the store host the wishlist state of a product: whether [productId] is wish-listed. */
@Parcelize
data class RalbeZaStatusAction(val isWishListed: Boolean, val productId: Long) : UiAction()
