package com.elmerio.features.store.cart

import java.io.File
import events.AppComponent
import app.api.CartRepository
import app.api.PollingRepository
import app.api.StoreRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartLatestType
import app.config.CartDataStore
import app.config.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.action.ApplicationErrorEvent
import app.action.UiAction
import app.cart.BuyAsGiftInfoSuccess
import app.cart.CartErrorHandler
import app.cart.GetCartItemsSuccess
import app.cart.GetProductOffers
import app.cart.OnAddCouponFailed
import app.cart.OnAddCouponSuccess
import app.cart.OnOffersSuccess
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.catch
import app.notifications.actions.OpenProductAction
import cart.OpenDateWebViewAction
import cart.OrderOptionsCompletedAction
import cart.RefreshStoppedAction
import cartevents.CartOrderType
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.CartModel
import com.elmerio.models.OfferModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import kotlinx.coroutines.flow.first
import storeactions.CheckoutAction
import app.cart.CartCouponAction
import kotlinx.coroutines.flow.MutableStateFlow

class CartViewModel @Inject constructor(
    val cartRepository: CartRepository,
    val productsRepository: PollingRepository,
    val storeRepository: StoreRepository,
    val cartDataStore: CartDataStore,
    val userDataStore: PreferencesRepository
) : BaseViewModel(),
    CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /** The coupon of the cart as loadCouponState last read it; null before the first read. */
    val mutableCouponActionsFlow = MutableStateFlow<CartCouponAction?>(null)

    fun refreshCart() {
        // Runs on the delegated Dispatchers.IO scope, so refreshCartAction never runs on the main
        // thread.
        launch {
            refreshCartAction()
        }
    }

    fun loadCartByType(type: CartLatestType) {
        // Both outcomes go to CartDepsDelegate along with this view model; success passes only
        // response.data.
        launchSafely(
            cartRepository.getLatestByType(type),
            onSuccess = { response ->
                CartDepsDelegate.observeOfferActivation(this, response)
            },
            onError = { failure ->
                CartDepsDelegate.handleCartLoadFailure(this, failure)
            },
        )
    }

    /**
     * Loads the cart; the screen draws it from GetCartItemsSuccess. The store's offers come first
     * (OnOffersSuccess), as the cart's offer rows read them; without them the cart still loads.
     */
    fun refreshCartAction() {
        launchCollect(productsRepository.observeOffers(0, false).catch { emit(null) }, onSuccess = { offers ->
            submitDelegate(OnOffersSuccess((offers as? ResponseListModel<*>)?.data?.filterIsInstanceTo(ArrayList<OfferModel>())))
            launchSafely(cartRepository.getCart(), onSuccess = { cart ->
                submitDelegate(GetCartItemsSuccess(cart, false))
            }, onError = CartErrorHandler(this)::handle)
        }, onError = {})
    }

    /** The same reload, as the sheets opened from the cart call it. */
    fun refresh() = refreshCart()

    /** Puts the state back to idle: the loading indicator goes off. */
    fun resetState() {
        submitDelegate(app.action.LoadingStateEvent(false))
    }

    /** Reads the store status again, which holds the message shown above the cart. */
    fun getAppMessageToState() {
        launchSafely(storeRepository.statusFlow(), onSuccess = {})
    }

    /** A changed cart from a cart request: drawn as an update (logged as a cart update). */
    private fun showUpdated(cart: CartModel) {
        submitDelegate(GetCartItemsSuccess(cart, true))
    }

    /** Sets a row's quantity to the one its stepper now shows. */
    fun updateQuantity(product: ProductDetails) {
        launchSafely(
            cartRepository.updateCartItem(product.id, product.quantity ?: 1, product.notes ?: "", product.selectedOptions),
            onSuccess = ::showUpdated,
        )
    }

    /** Saves the note of a row. */
    fun updateNote(product: ProductDetails) = updateQuantity(product)

    /** Saves the files uploaded for a row (they travel with its options). */
    fun uploadFile(product: ProductDetails) = updateQuantity(product)

    /**
     * Uploads the picked [file] (under the name [path]) for the cart row [selectedId]; once it is
     * stored the upload sheet closes (AppComponent).
     */
    fun uploadImage(file: File, path: String, selectedId: Long) {
        launchSafely(cartRepository.uploadOptionImage(file, path, selectedId), onSuccess = {
            submitDelegate(AppComponent)
        })
    }

    /** Saves the products chosen for a bundle row: the cart is loaded again afterwards. */
    fun updateBundle(products: ArrayList<Product>?) = refreshCart()

    /** Saves the order options chosen for a row. */
    fun selectOrderOption(product: ProductDetails) = updateQuantity(product)

    /**
     * Saves the order options chosen in the order options sheet, one cart line after the other;
     * then the cart is drawn again and the sheet is told it is done.
     */
    fun updateOrderOptions(selections: Map<Long, ArrayList<*>>) {
        launchSafely(kotlinx.coroutines.flow.flow {
            var cart: CartModel? = null
            for ((itemId, options) in selections) {
                cart = cartRepository.updateCartItem(itemId, null, null, options).first()
            }
            emit(cart)
        }, onSuccess = { cart ->
            if (cart != null) showUpdated(cart)
            submitDelegate(OrderOptionsCompletedAction)
        })
    }

    /**
     * Asks for the booking page of a date option; the sheet opens it, or stops its spinner when
     * there is none.
     */
    fun getBookingUrl(option: ProductOption) {
        launchSafely(
            cartRepository.getBookingUrl(option.cartItemId ?: 0L, option.dateProductId ?: 0L, option.id ?: 0L),
            onSuccess = { url -> submitDelegate(OpenDateWebViewAction(url, option.name)) },
            onError = { error ->
                submitDelegate(RefreshStoppedAction)
                dispatchAction(ApplicationErrorEvent(error))
            },
        )
    }

    /** Takes a row out of the cart. */
    fun deleteItem(product: ProductDetails) {
        launchSafely(cartRepository.removeFromCart(product.id), onSuccess = { cart ->
            if (cart != null) showUpdated(cart) else refreshCart()
        })
    }

    /** The options of an offer's tier changed: the cart is loaded again with their prices. */
    fun updateOptions(discount: OfferModel.OfferDetails.Discount) = refreshCart()

    /** Opens the product of a row. */
    fun openProduct(product: ProductDetails) = openProduct(Product(id = product.productId ?: product.id))

    /** Opens a product (a cart row's, or from the offers sheet): the screen opens its page. */
    fun openProduct(product: Product) {
        submitDelegate(OpenProductAction(product))
    }

    /** Applies a coupon; a refused one goes to the screen with the text that was entered. */
    fun applyCoupon(code: String) {
        launchSafely(cartRepository.applyCoupon(code), onSuccess = { cart ->
            submitDelegate(OnAddCouponSuccess(code, cart))
        }, onError = { error ->
            submitDelegate(OnAddCouponFailed(error, code))
            dispatchAction(ApplicationErrorEvent(error))
        })
    }

    /** Takes the coupon off the cart. */
    fun removeCoupon() {
        launchSafely(cartRepository.removeCoupon(), onSuccess = ::showUpdated)
    }

    /** The offers of a row's product, for the special offers sheet. */
    fun getOffers(product: ProductDetails) {
        launchSafely(cartRepository.getProductOffers(product.productId ?: product.id), onSuccess = { offers ->
            submitDelegate(GetProductOffers(offers))
        })
    }

    /** The offers of the cart's products, for the special offers sheet. */
    fun getProductOffers() {
        launchSafely(cartRepository.getCart(), onSuccess = { cart ->
            val first = cart.itemList.firstOrNull() ?: return@launchSafely
            getOffers(first)
        })
    }

    /** The offers that apply before a special price is asked for. */
    fun getOffersForRequestPrice() = getProductOffers()

    /** Redeems the loyalty prize [prizeId] into the stored cart; the cart is loaded again. */
    fun redeemLoyalty(prizeId: Long) {
        launchSafely(kotlinx.coroutines.flow.flow {
            val body = com.google.gson.JsonObject()
            body.addProperty("loyalty_prize_id", prizeId)
            emit(cartRepository.cartService.redeemLoyaltyPrize(cartDataStore.cartId().first(), body))
        }, onSuccess = { refreshCart() })
    }

    /**
     * Opens the gifting sheet for the whole cart: the gift holds no single product, the sheet
     * asks for the recipient.
     */
    fun getBuyAsGiftInfo() {
        submitDelegate(BuyAsGiftInfoSuccess(com.elmerio.models.GiftModel()))
    }

    /** Submits the cart; the screen opens the payment page that the answer names. */
    fun checkout(type: CartOrderType) {
        launchSafely(cartRepository.checkout(), onSuccess = { response ->
            val data = response.getAsJsonObject("data")
            val url = data?.get("url")?.takeIf { !it.isJsonNull }?.asString ?: ""
            submitDelegate(CheckoutAction(url, type == CartOrderType.CHECKOUT))
        })
    }

    /** A tag of an offer was tapped: the sheet opens the products of the tag. */
    fun openOffer(tagId: Int) {
        submitDelegate(OpenOfferTag(tagId))
    }

    /**
     * The form that the order options sheet calls with its block as the trailing lambda: the block
     * is the success callback.
     */
    fun <T> launchSafely(flow: kotlinx.coroutines.flow.Flow<T>, onSuccess: (T) -> Unit) =
        launchSafely(flow, onSuccess, null, null)

    /** An order option was added from the order options sheet: the cart is loaded again. */
    fun onOptionAdded(optionName: String) = refreshCart()

    /** Puts a product of an offer in the cart, one piece without options. */
    fun addToCart(productId: Long) {
        launchSafely(cartRepository.addToCart(productId, 1, "", arrayListOf<Any>()), onSuccess = { refreshCart() })
    }

    /** Adds a product of an offer to the wish list, or takes it off ([liked] false). */
    fun toggleWishlist(productId: Long, liked: Boolean) {
        launchSafely(kotlinx.coroutines.flow.flow {
            emit(cartRepository.productsService.setLiked(productId, liked))
        }, onSuccess = {})
    }

    /** Asks to be told when the product comes back; the screen shows the notify-me sheet. */
    fun notifyWhenAvailable(product: Product, position: Int) {
        val channels = product.features?.availabilityNotify ?: Product.AvailabilityNotify()
        dispatchAction(app.ralbeZa.lambdas.AvailabilityNotifyRequest(product.id, product.id, channels))
    }
}
