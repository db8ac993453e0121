package app.ralbeZa.lambdas

import app.flows.firstValue
import app.ralbeZa.lambdas.CartUpdateEvent as CartUpdatedEvent
import app.ralbeZa.lambdas.LoadingState as LoadUiData
import app.ralbeza.RalbeZaActionHandler
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

// Sends the first host store action depending on the cached cart count, then refreshes and handles a
// pending deep link.
internal class RalbeZaInitializer(
    private val fragment: RalbeZaFragment,
) {
    suspend fun load() {
        val cartCount = fragment.cartDataStore.cartCountFlow.firstValue()
        // An empty cached cart sends CartUpdatedEvent(true). Any other count loads UI data
        // instead.
        if (cartCount.toLong() == 0L) {
            RalbeZaActionHandler.handleAction(fragment, CartUpdatedEvent(true))
        } else {
            RalbeZaActionHandler.handleAction(fragment, LoadUiData)
        }

        // Sent after the first action and before the pending deep link is handled.
        RalbeZaActionHandler.handleAction(fragment, FetchSchemaRequest(false))

        fragment.deepLinking?.let { RalbeZaFragment.handleDeepLink(fragment, it) }
    }
}
