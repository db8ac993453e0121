package app.ralbeZa.lambdas

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent to the store host once the cart may have changed (a product was added): the host brings
 * its cart badge up to date.
 */
@Parcelize
object LoadingState : UiAction() {
    /** The product details screen sends the same action under this name. */
    val Loading: LoadingState get() = this
}
