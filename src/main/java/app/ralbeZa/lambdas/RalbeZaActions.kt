package app.ralbeZa.lambdas

import app.action.UiAction
import com.elmerio.models.AdModel
import com.elmerio.models.DeepLinking
import kotlinx.parcelize.Parcelize

/*
 * The actions that the store host (RalbeZaFragment) handles in RalbeZaActionHandler; its child
 * screens send them up with sendAction or as fragment results under "action".
 */

/** Opens what a deep link points at. */
@Parcelize
data class DeepLinkAction(val deepLinking: DeepLinking) : UiAction()

/** Selects the home tab of the bottom navigation. */
@Parcelize
object SelectHomeTab : UiAction()

/** Loads the app schema again; [forceReload] skips the stored copy. */
@Parcelize
data class FetchSchemaRequest(val forceReload: Boolean) : UiAction()

/** Loads the cart again. */
@Parcelize
object ReloadCartAction : UiAction()

/** Empties the cart. */
@Parcelize
object ClearCartAction : UiAction()

/** Opens the payment page at [paymentUrl]; an empty URL starts the checkout instead. */
@Parcelize
data class OpenPaymentAction(val paymentUrl: String, val withGenerateNewCart: Boolean) : UiAction()

/** Opens the search screen. */
@Parcelize
object NavigateAction : UiAction()

/** Adds the product to the cart ([add], [quantity] of it) or takes it out. */
@Parcelize
data class CartItemAction(val productId: Long, val add: Boolean, val quantity: Int = 1) : UiAction()

/** Asks the host's view model to refresh the cart. */
@Parcelize
object RefreshCartRequest : UiAction()

/** Asks the host's view model to sync the cart with the server. */
@Parcelize
object CartSyncAction : UiAction()

/** Shows the app's ad with [data]. */
@Parcelize
data class AdsAction(val data: AdModel) : UiAction()

/** Hides the app's ad. */
@Parcelize
object AdsVisibilityAction : UiAction()

/** Raises the app bar ([elevated]) or lays it flat. */
@Parcelize
data class ElevationAction(val elevated: Boolean) : UiAction()
