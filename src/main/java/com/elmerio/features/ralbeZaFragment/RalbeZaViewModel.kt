package com.elmerio.features.ralbeZaFragment

import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.DeepLinking
import dagger.hilt.android.lifecycle.HiltViewModel
import app.config.CartDataStore
import app.config.PreferencesRepository
import app.config.SchemaRepository2
import app.flow.FlowWrapper
import ralbeza.DeepLinkErrorHandler
import ralbeza.DeepLinkResultHandler
import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import app.ralbeZa.lambdas.CartLoadedCallback
import app.ralbeZa.lambdas.CartSyncAction
import app.ralbeZa.lambdas.CurrentCartLoader
import app.ralbeZa.lambdas.LatestCartCallback
import app.ralbeZa.lambdas.RefreshCartRequest
import ralbeza.StoreRefreshTask
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import app.action.ShowSuccessMessage
import com.elmerio.models.BaseModel
import app.tagged.TaggedDelegate
import app.api.AuthRepository
import app.api.CartRepository
import repository.DecodeIdFlow
import repository.DecodeIdRequest
import app.api.OfferRepository
import app.api.StoreRepository

@HiltViewModel
class RalbeZaViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val cartRepository: CartRepository,
    val cartDataStore: CartDataStore,
    val userDataStore: PreferencesRepository,
    val languageDataStore: SchemaRepository2,
    val orderDataStore: TaggedDelegate,
    val productsRepository: OfferRepository,
    val webEngageTracker: AnalyticsEventsTracker,
    val oneSignalTracker: AnalyticsEventsLogger,
    val moEngageTracker: AnalyticsEventsReporter,
) : BaseViewModel() {

    /** The number of items in the stored cart, which the cart badge shows. */
    val cartItemsCount
        get() = cartDataStore.cartCountFlow

    /** The MoEngage reporter, under the name the login response handler uses. */
    val analyticsReporter: AnalyticsEventsReporter
        get() = moEngageTracker

    /**
     * viewModelScope cancels this load when the view model is cleared.
     */
    fun loadInitialData() {
        viewModelScope.launch { CurrentCartLoader(this@RalbeZaViewModel).run() }
    }

    /**
     * This refresh is likewise cancelled when the view model is cleared.
     */
    fun refresh() {
        viewModelScope.launch(block = StoreRefreshTask(this, null))
    }

    /**
     * The hashed decodeId is resolved through storeRepository. A result goes to
     * DeepLinkResultHandler with the original link, and a failure goes to DeepLinkErrorHandler.
     */
    fun openDeepLink(deepLinking: DeepLinking) {
        val decodeId = deepLinking.decodeId
        // Resolve the hashed id through the store repository
        val decodeRequest = DecodeIdRequest(storeRepository, decodeId, null)
        val decodeFlow = DecodeIdFlow(decodeRequest, null)
        launchCollect(
            FlowWrapper(decodeFlow),
            DeepLinkResultHandler(0, deepLinking, this),
            DeepLinkErrorHandler(2, null)
        )
    }

    /** Loads the app schema again; [forceReload] skips the stored copy. */
    suspend fun getAppSchema(forceReload: Boolean) {
        authRepository.fetchSchema(forceReload).collect {}
    }

    /** Empties the cart: a new, empty cart takes its place and is stored, as for a logged-out user. */
    fun clearCart() {
        launchSafely(cartRepository.clearCart(), LatestCartCallback(this, false, 0))
    }

    /** The cart screen starts: the cart is loaded, with the loading shown until it arrives. */
    fun checkCartState() {
        launchSafely(cartRepository.getCart(), CartLoadedCallback(false, null, this))
    }

    /** A child screen asks for the cart to be refreshed: it is loaded again and its count stored. */
    fun handleRefreshCart(request: RefreshCartRequest) {
        launchSafely(cartRepository.getCart(), CartLoadedCallback(false, null, this))
    }

    /** A child screen asks for the cart to be synced with the server: the current cart is fetched. */
    fun handleCartSync(action: CartSyncAction) {
        loadInitialData()
    }

    /**
     * A notify-me from a product list (a card's, the cart's): the stored customer's contact goes to
     * contact-requests with the product, as the product page's quick order sends it
     * (QuickOrderLauncher); the server's answer shows as the notify-me sheet shows it.
     */
    fun handleAvailabilityNotify(request: AvailabilityNotifyRequest) {
        viewModelScope.launch {
            val user = userDataStore.userFlow.first()
            launchSafely(productsRepository.submitContactForm(arrayListOf(request.productId), user?.phone?.country ?: "SA",
                "${user?.phone?.code ?: ""}${user?.phone?.number ?: ""}", user?.email ?: "", user?.fullName ?: ""),
                { dispatchAction(ShowSuccessMessage((it as BaseModel).message)) })
        }
    }
}
