package details

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** Asks the product details screen to buy the product now (the quick-buy path). */
@Parcelize
object AddToCartAction : UiAction()
