/*
 * Shows the shopping cart and drives everything around it, turning the UI actions that reach
 * handleAction (mostly results of CartViewModel calls) into view updates, analytics events and
 * bottom sheets. A cart load (GetCartItemsSuccess) fills the list, the free-shipping bar and the
 * total, and stores the cart, its coupon and its order options in fields; CartUiUpdater then does
 * the rest of the rendering. setupListeners wires the total view and CartAdapter callbacks back to
 * view-model calls, and bindContent attaches the texts, the swipe refresh and the adapter to the
 * list. The cart is reloaded on each onResume, when most sheets close, and once after a failed
 * load; the branches share state through fields such as cartModel, coupon, priceQuote and
 * pendingItems.
 */
package com.elmerio.features.store.cart

import app.notifications.actions.OpenProductAction
import app.action.LoadingStateEvent
import app.action.TitleAction
import app.action.UiAction
import app.offers.CartAdapter
import app.analytics.AnalyticsTracker as AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.startup.BaseHiltActivity
import app.cart.BuyAsGiftInfoSuccess
import app.cart.CartCompositeLambda
import app.cart.CartCouponErrorLambda
import app.cart.CartDiscountSavingsUpdater
import app.cart.CartLoyaltyPrizeLambda
import app.cart.CartNotifyMeLambda
import app.cart.CartUiUpdater
import cartevents.CartOrderType
import cart.SuccessNavigator
import app.cart.GetCartItemsFailure
import app.cart.GetCartItemsSuccess
import app.cart.GetProductOffers
import app.cart.OnAddCouponFailed
import app.cart.OnAddCouponSuccess
import app.cart.OnOffersSuccess
import com.google.firebase.analytics.ktx.logEvent
import com.elmerio.R
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.CustomToast
import app.config.CartDataStore as SessionConfig
import app.config.SettingsRepository as StoreConfig
import app.databinding.CartBinding as CartFragmentBinding
import app.config.CartRepository
import app.core2.AppConfig3
import app.config.CurrencyRateManager
import app.config.PreferencesRepository as UserDataStore
import app.decoration.SpacingItemDecoration
import app.tracking.ParamsBundle as EventProperties
import flags.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.launch
import toast.ToastType as MessageType
import org.json.JSONArray
import storeactions.CheckoutAction
import storeactions.ResetToolbar
import app.analytics.AnalyticsEvent
import app.util.DimensionUnit
import app.util.primaryColor
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.StoreSettingsReader
import app.util.ViewUtils
import utils.applyDirection
import utils.setFont

class CartFragment :
    Hilt_CartFragment<CartFragmentBinding, CartViewModel>() {

    @Inject lateinit var analyticsEvents: AnalyticsEvents
    @Inject lateinit var settingsManager: StoreSettingsReader

    /**
     * Raw offers list from the last OnOffersSuccess; it is typed only through the offers getter,
     * which casts it unchecked.
     */
    private var pendingItems: ArrayList<*>? = null
    private var priceQuote : RequestPriceQuote? = null // for notify user after request price success

    @Inject lateinit var languageWords: LanguageWords
    @Inject lateinit var storeConfig: StoreConfig
    @Inject lateinit var userDataStore: UserDataStore
    @Inject lateinit var appData: AppData
    @Inject lateinit var currencyRateManager: CurrencyRateManager
    @Inject lateinit var sessionConfig: SessionConfig
    @Inject lateinit var cartRepository: CartRepository
    @Inject lateinit var paymentMethodsDataStore: AppConfig3

    /** The cart's loaded offers (the last OnOffersSuccess), as the cart rows read them. */
    @Suppress("UNCHECKED_CAST")
    val offers: ArrayList<OfferModel>? get() = pendingItems as ArrayList<OfferModel>?

    var cartModel: CartModel? = null
    /**
     * The symbol of the customer's current currency, as the cart's summary rows read it; read on
     * each use, so a currency change in settings is picked up with the cart's next load.
     */
    val currency: String get() = currencyRateManager.getCurrencySymbol(CurrencyRateManager.currentDataStoreCurrency)
    /**
     * Stable ids are switched on at construction, before the adapter is attached to the list in
     * bindContent. RecyclerView refuses this switch once an adapter has observers, and with stable
     * ids it can keep rows matched to their views across full data changes.
     */
    val cartAdapter = CartAdapter().apply { setHasStableIds(true) }
    /**
     * Last coupon seen in a loaded cart, starting empty. It is read for analytics names when a
     * coupon is applied or refused.
     */
    private var coupon = CartModel.Coupon()
    /** Set once a failure has reloaded the cart, so a failing reload does not reload again. */
    private var reloadedAfterFailure = false

    /**
     * Both option lists are replaced from the cart on each successful load.
     */
    var orderOptions: ArrayList<*> = arrayListOf<Any>()
    var selectedOrderOptions: ArrayList<*> = arrayListOf<Any>()
    var checkoutType : CartOrderType = CartOrderType.CHECKOUT
    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    override val viewModel: CartViewModel by viewModels()

    /**
     * Opens the login sheet in this fragment's child manager; when the sheet calls back, the cart
     * is reloaded.
     */
    fun showHostLoginSheet() {
        val fragment = HostLoginSheetFragment()
        fragment.callback = {
            viewModel.refreshCart()
        }
        fragment.show(childFragmentManager, "HostLoginSheetFragment")
    }

    /**
     * Handles every action: super.handleAction runs first, then the branches below. Actions that
     * match no branch are left to super alone.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)

        when (action) {
            is LoadingStateEvent -> {
                // Mirrors the view model's loading state on the pull-to-refresh spinner, which
                // also stops the spinner started by a swipe.
                binding?.swipeRefresh?.isRefreshing = action.loading
            }

            is GetCartItemsSuccess -> {
                val isLogUpdate = action.logUpdate
                val cart = action.cartItems
                // logUpdate true (the coupon success replay sends it) reports an update of the
                // cart. A plain load instead logs a cart view.
                if (isLogUpdate) {
                    analyticsEvents.updateCart(
                        cart.getCartItemsCount(),
                        cart.cartTotal?.amount
                            ?: 0.0,
                        cart.itemList,
                        currency
                    )
                } else {
                    val itemsCount = cart.getCartItemsCount()
                    val totalValue = cart.cartTotal?.amount ?: 0.0
                    val products = cart.itemList
                    analyticsEvents.eventsLogger.log(
                        AnalyticsEvent.CartViewed,
                        mapOf("No. Of Products" to itemsCount, "Total Amount" to totalValue)
                    )
                    if (FeatureFlags.isTrackingEnabled()) {
                        analyticsEvents.eventTracker.trackEvent(
                            "ADD_TO_WISHLIST",
                            System.currentTimeMillis().toString()
                        )
                    }
                    val params = EventProperties()
                    // The three arrays are built from the same item list in the same order, so
                    // index i refers to the same product in each. A missing name or sku becomes ""
                    // so that the arrays stay aligned.
                    params.put(JSONArray(products.map { it.name ?: "" }), "product_name")
                    params.put(JSONArray(products.map { it.id }), "product_id")
                    params.put(JSONArray(products.map { it.sku ?: "" }), "product_sku")
                    // Currency comes from the first product's regular price, and is "" when the
                    // cart is empty.
                    params.put(products.firstOrNull()?.regularPrice?.currency ?: "", "currency")
                    params.put(itemsCount, "quantity")
                    params.put(totalValue, "value")
                    params.put(totalValue, "price")
                    analyticsEvents.eventsReporter.report(AnalyticsEvent.CartView, params)
                }
                binding?.loadingView?.visibility = View.GONE
                cartModel = cart
                // A successful load clears the guard, so a later failure may reload once more.
                reloadedAfterFailure = false
                // An empty item list shows the empty state and hides both the total view and the
                // list; a non-empty list does the reverse.
                binding?.cartTotalView?.visibility = if (cart.itemList.isNotEmpty()) View.VISIBLE else View.GONE
                binding?.emptyState?.visibility = if (cart.itemList.isNotEmpty()) View.GONE else View.VISIBLE
                binding?.recyclerView?.visibility = if (cart.itemList.isEmpty()) View.GONE else View.VISIBLE
                orderOptions = cart.orderOptionList
                selectedOrderOptions = cart.selectedOrderOptionList
                val totalAmount = cart.cartTotal?.amount ?: 0.0
                val freeShippingAmount = cart.freeShipping?.remainingToFreeShipping?.amount ?: 0.0
                // The target is what has been spent plus what is still missing. Example: total 60
                // and remaining 40 give a target of 100, so free shipping is false and progress is
                // 60.
                val shippingTargetAmount = freeShippingAmount + totalAmount
                // True only when the remaining amount is zero or below, because the total is then
                // at least the target.
                val isFreeShipping = totalAmount >= shippingTargetAmount
                // With a total of 0 and remaining 0 the division is 0/0, which gives NaN.
                // NaN.toInt() is 0, and the bar is hidden anyway because isFreeShipping is true.
                val progressPercentage = (totalAmount.div(shippingTargetAmount)) * 100

                val freeShippingBones: String? = languageWords.pages.cart["free_shipping_alert"] as String?
                binding?.freeShippingBar?.visibility =
                    if (cart.freeShipping != null && cart.cartTotal != null) View.VISIBLE else View.GONE
                binding?.freeShippingBg?.let { freeShippingBg ->
                    freeShippingBg.setBackgroundColor(
                        if (isFreeShipping) primaryColor() else ViewUtils.getColor(
                            freeShippingBg,
                            R.color.white_smoke_98_cart
                        )
                    )
                }
                binding?.freeShippingText?.let { freeShippingText ->
                    freeShippingText.setFont(
                        if (isFreeShipping) FontTypeface.MEDIUM else FontTypeface.NORMAL
                    )
                    freeShippingText.setTextColor(
                        if (isFreeShipping) {
                            ViewUtils.getColor(freeShippingText, R.color.white_smoke_98_cart)
                        } else {
                            ViewUtils.getColor(freeShippingText, R.color.primary_font_80)
                        }
                    )
                    // Free shipping shows the ready text. Otherwise the template's :amount
                    // placeholder is replaced with the formatted remaining amount, and the HTML is
                    // parsed and flattened to plain text.
                    freeShippingText.text = if (isFreeShipping) {
                        languageWords.pages.cart["has_free_shipping"] as CharSequence?
                    } else {
                        val remainingAmount =
                            cart.freeShipping?.remainingToFreeShipping?.formatPrice(currencySymbol = currency) ?: ""
                        HtmlCompat.fromHtml(
                            freeShippingBones!!.replace(":amount", remainingAmount),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        ).toString()
                    }
                    // The text is laid out again for the current language direction after its
                    // content changes.
                    freeShippingText.applyDirection(freeShippingText.context)
                }

                // The icon glyph always takes the primary color, while its rounded background
                // switches color with the free-shipping state.
                binding?.icons?.apply {
                    setTextColor(primaryColor())
                    text = "\uf231"
                    background = if (isFreeShipping) {
                        DrawableFactory.roundedDrawable(
                            color = ViewUtils.getColor(this, R.color.white_smoke_98_cart),
                            cornerRadius = ViewUtils.toPixels(250.0f, DimensionUnit.DP)
                        )
                    } else {
                        DrawableFactory.roundedDrawable(
                            color = ViewUtils.getColor(this, R.color.seashell_cart),
                            cornerRadius = ViewUtils.toPixels(250.0f, DimensionUnit.DP)
                        )
                    }
                }
                // Progress runs on a 0 to 100 scale, fed by the truncated percentage above, and is
                // hidden once shipping is free.
                binding?.progress?.apply {
                    visibility = if (isFreeShipping) View.GONE else View.VISIBLE
                    max = 100
                    setProgress(progressPercentage.toInt(), true)
                    setIndicatorColor(primaryColor())
                }

                // The rest of the rendering runs in a coroutine on the fragment's lifecycle scope,
                // so it is cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    CartUiUpdater(action, this@CartFragment).update()
                }
                // A cart without a coupon leaves the previously stored coupon in place.
                if (cart.coupon != null) {
                    coupon = cart.coupon!!
                }
                binding?.cartTotalView?.let { totalView ->
                    val hasPriceQuote = totalView.settingsManager.getFeatures()
                        .contains(SettingsModel.Store.Feature.PRICE_QUOTE.value)
                    val totalBinding = totalView.binding
                    // The special-price button appears only when the store's feature list includes
                    // PRICE_QUOTE and the cart has items. Its click calls onSpecialPrice, which
                    // setupListeners points at getOffersForRequestPrice.
                    if (hasPriceQuote && cart.itemList.isNotEmpty()) {
                        totalBinding.btnSpecialPrice.visibility = View.VISIBLE
                        ElmerioUtils.setClickHandler(totalBinding.btnSpecialPrice) {
                            totalView.onSpecialPrice?.invoke()
                        }
                    } else {
                        totalBinding.btnSpecialPrice.visibility = View.GONE
                    }
                    // Without a cart total the label shows the literal "0.0".
                    totalView.setTotal(
                        cart.cartTotal?.formatPrice(currencySymbol = currency) ?: "0.0"
                    )
                }
            }

            is GetCartItemsFailure -> {
                // Only the loading view is hidden here; the list and the total keep what the last
                // successful load showed.
                binding?.loadingView?.let { loadingView ->
                    if (loadingView.visibility == View.VISIBLE) {
                        binding?.loadingView?.visibility = View.GONE
                    }
                }

                // One reload brings a failed line update back to the server's cart.
                if (!reloadedAfterFailure) {
                    reloadedAfterFailure = true
                    viewModel.refreshCart()
                }
            }

            is CheckoutAction -> {
                val paymentUrl = action.paymentUrl
                // An empty payment URL opens nothing.
                if (paymentUrl.isNotEmpty()) {
                    val fragment = PaymentSheetFragment()
                    // An empty CartModel stands in when no cart has loaded yet, so that the bundle
                    // always carries a model.
                    val model = cartModel ?: CartModel()
                    fragment.arguments = bundleOf(
                        "payment_url" to paymentUrl,
                        "with_generate_new_cart" to action.withGenerateNewCart,
                        "cart_model" to model
                    )
                    // Dismissing, cancelling or closing the payment sheet each reload the cart, so
                    // the screen shows the server's cart after a payment attempt.
                    fragment.onDismissAction = { viewModel.refreshCart() }
                    fragment.onCancelAction = { viewModel.refreshCart() }
                    fragment.onCloseListener = { viewModel.refreshCart() }
                    fragment.show(childFragmentManager, "PaymentSheetFragment")
                }
            }

            is OnAddCouponSuccess -> {
                var couponText = action.couponText
                val cartModel = action.cartModel
                if (couponText.isNotEmpty()) {
                    // This is the coupon kept from the previous load. The new cart's coupon is
                    // stored only by the GetCartItemsSuccess replay at the end of this branch, and
                    // its name, when present, wins over the typed text.
                    val coupon = this.coupon
                    couponText = coupon.name ?: couponText

                    val itemBundles = ArrayList<Bundle>()
                    for (product in cartModel.itemList) {
                        val bundle = Bundle()
                        bundle.putString("item_name", product.name)
                        bundle.putInt("quantity", product.quantity ?: 1)
                        product.price?.amount?.let { bundle.putDouble("value", it) }
                        product.regularPrice?.amount?.let { bundle.putDouble("price", it) }
                        product.regularPrice?.currency?.let { bundle.putString("currency", it) }
                        itemBundles.add(bundle)
                    }

                    val promotionProducts: List<ProductDetails>? = cartModel.itemList
                    val promotionBundles = promotionProducts?.map { product ->
                        val bundle = Bundle()
                        bundle.putString("item_name", product.name)
                        bundle.putInt("quantity", product.quantity ?: 1)
                        product.price?.amount?.let { bundle.putDouble("value", it) }
                        product.regularPrice?.amount?.let { bundle.putDouble("price", it) }
                        product.regularPrice?.currency?.let { bundle.putString("currency", it) }
                        bundle
                    }?.toTypedArray()
                    // Promotion id and name are both set to the coupon's name, and only when it
                    // has one; items are added only when the mapped bundles exist.
                    analyticsEvents.firebaseAnalytics.logEvent("view_promotion") {
                        coupon.name?.let {
                            param("promotion_id", it)
                            param("promotion_name", it)
                        }
                        param("location_id", "\u0627\u0644\u0633\u0644\u0629")
                        if (promotionBundles != null) {
                            param("items", promotionBundles)
                        }
                    }

                    // Discount is the total before the discount minus the total after it. Example:
                    // 120 before and 100 after log 20. Missing totals count as 0.
                    analyticsEvents.eventsLogger.log(
                        AnalyticsEvent.CouponCodeApplied,
                        mapOf(
                            "Cart Value After Discount" to (cartModel.cartTotal?.amount ?: 0.0),
                            "Cart Value Before Discount" to (cartModel.cartTotalBeforeDiscount?.amount ?: 0.0),
                            "Coupon Code" to couponText,
                            "Discount Amount" to ((cartModel.cartTotalBeforeDiscount?.amount ?: 0.0) -
                                    (cartModel.cartTotal?.amount ?: 0.0))
                        )
                    )
                    val params = EventProperties()
                    params.put(couponText, "coupon_code")
                    params.put(
                        (cartModel.cartTotalBeforeDiscount?.amount ?: 0.0) - (cartModel.cartTotal?.amount ?: 0.0),
                        "discount_amount"
                    )
                    analyticsEvents.eventsReporter.report(AnalyticsEvent.CouponCodeApply, params)
                }
                // Replays the returned cart as a load with logUpdate true, so the screen redraws
                // and a cart update is reported instead of a cart view.
                handleAction(GetCartItemsSuccess(cartModel, true))
            }

            is OnAddCouponFailed -> {
                // The stored coupon's name is preferred over the code the customer typed.
                val couponCode = coupon.name ?: action.couponText
                val errorMessage = action.error.errorMessage
                analyticsEvents.eventsLogger.log(
                    AnalyticsEvent.CouponCodeFailed,
                    mapOf("Coupon Code" to couponCode, "Reason" to (errorMessage ?: ""))
                )
                val params = EventProperties()
                params.put(couponCode, "Coupon Code")
                params.put(errorMessage ?: "", "reason")
                // Failures are reported under the same CouponCodeApply event as successes, with a
                // reason field added.
                analyticsEvents.eventsReporter.report(AnalyticsEvent.CouponCodeApply, params)
                // The refused code opens in the coupon sheet, to be mended and applied again.
                AddCouponSheetFragment().apply {
                    arguments = bundleOf("coupon_code" to action.couponText)
                    // Same handler, with the same 0 argument, as the adapter's couponAction.
                    onApplyCoupon = app.cart.CartMultiActionLambda(this@CartFragment, 0)
                }.show(childFragmentManager, "AddCouponSheetFragment")
            }

            is CartNotifyMeLambda ->{
                // This branch only hides the loading view.
                binding?.loadingView?.let { loadingView ->
                    if (loadingView.visibility == View.VISIBLE) {
                        binding?.loadingView?.visibility = View.GONE
                    }
                }
            }

            is CartLoyaltyPrizeLambda ->{
                binding?.loadingView?.let { loadingView ->
                    if (loadingView.visibility == View.VISIBLE) {
                        binding?.loadingView?.visibility = View.GONE
                    }
                }
                lifecycleScope.launch {
                    // The app message is fetched only when the settings reader's getAppMessage()
                    // returns true.
                    if(settingsManager.getAppMessage())
                        viewModel.getAppMessageToState()
                }
                // The stored quote is read by the CartCompositeLambda branch to show its success
                // sheet.
                priceQuote = action.quote
            }

            is CartCompositeLambda -> {
                // Reloads the cart and the app message first, then shows the success sheet when a
                // quote was stored by the CartLoyaltyPrizeLambda branch.
                viewModel.refreshCart()
                viewModel.getAppMessageToState()

                priceQuote?.let { quote ->
                    val fragment = SpecialPriceSuccessSheetFragment()
                    fragment.arguments = bundleOf("message" to quote.message)
                    fragment.closeCallback = {
                        fragment.dismiss()
                    }
                    // Continuing from the success sheet closes it and loads the cart again; the
                    // close callback only dismisses it.
                    fragment.successNavigator = SuccessNavigator {
                        fragment.dismiss()
                        viewModel.refreshCart()
                    }
                    fragment.show(childFragmentManager, "SpecialPriceSuccessSheetFragment")
                }

            }
            is OnOffersSuccess -> {
                // Only stored; the cart rows read these offers through offers.
                pendingItems = action.offers
            }

            is GetProductOffers -> {
                // Only bank-type offers count for the special offer sheet.
                val bankOffers = ElmerioUtils.filterOffers(action.offers, type = OfferModel.OfferType.Bank)
                if (bankOffers.isEmpty()) {
                    val context = requireContext()
                    val offerFinished: String = languageWords.pages.offer["offer_finished"] as String
                    // The toast is shown through the host activity's fragment manager, and only
                    // when that activity is a BaseHiltActivity; any other host shows nothing.
                    if (context is BaseHiltActivity) {
                        val toast = CustomToast().apply {
                            arguments = Bundle().apply {
                                putString("message", offerFinished)
                                putSerializable("type", MessageType.INFO)
                            }
                            isCancelable = false
                        }
                        toast.show(context.supportFragmentManager, "MessagesDialog")
                    }
                } else {
                    // This sheet goes to the parent's fragment manager, unlike the other sheets,
                    // which this fragment's child manager holds.
                    SpecialOfferSheetFragment().apply {
                        arguments = bundleOf("special_offers" to bankOffers)
                    }.show(
                        parentFragmentManager,
                        "SpecialOfferBottomSheetFragment"
                    )
                }
            }

            is BuyAsGiftInfoSuccess -> {
                // false tells the gifting sheet that it was opened from the cart and not from a
                // product page.
                GiftingSystemSheetFragment().apply {
                    arguments = bundleOf(
                        "arg_gift_model" to action.buyAsGiftInfo,
                        "arg_is_from_product_details" to false
                    )
                }.show(childFragmentManager, "GiftingSystemSheetFragment")

            }

            // A row's product (productListener): its page.
            is OpenProductAction -> openProduct(action.product)

            else -> {

            }
        }
    }

    /**
     * Each resume reloads the app message and the cart, so returning from any other screen shows
     * current data.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getAppMessageToState()
        viewModel.refreshCart()
    }

    override fun onStart() {
        super.onStart()
        trackPageView("cart")
        // Set Tab Title

        val tabs = appData.tabBar?.tabs?.let {
            // An empty tab list from the app data falls back to the language file's tabs. A null
            // tab bar gives null tabs and an empty title.
            if (it.isEmpty()) languageWords.mobileApp.tabs else it
        }
        val title: String = tabs?.firstOrNull { it.type == ScreenType.Cart }?.text ?: ""
        // The title is set on each start; onStop resets the toolbar to match.
        sendActionToParent(TitleAction(title), false)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the title set in onStart while the cart is not visible.
        sendActionToParent(ResetToolbar, false)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CartFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return CartFragmentBinding.inflate(inflater, container, false).apply {
            languageWords = this@CartFragment.languageWords
        }
    }

    /**
     * The discount itself is not read; the cart is simply reloaded to show its effect.
     */
    private fun onDiscountApplied(discount: OfferModel.OfferDetails.Discount) {
        viewModel.refreshCart()
    }

    override fun setupListeners() {
        super.setupListeners()
        binding?.cartTotalView?.let {
            // Checkout uses the current checkoutType, which is CHECKOUT when the fragment is
            // created.
            it.onAddToCart = {
                viewModel.checkout(checkoutType)
            }
            it.onSpecialPrice = {
                viewModel.getOffersForRequestPrice()
            }
        }
        cartAdapter.apply {
            // Each adapter callback forwards a row event, mostly to a view-model call whose
            // results come back through handleAction.
            discountListener = this@CartFragment::onDiscountApplied
            priceListener = { viewModel.updateQuantity(it) }
            cartCallbacks = CartDiscountSavingsUpdater(this@CartFragment)
            // The gift widget's send-as-gift button opens the gifting sheet.
            giftMessageListener = { viewModel.getBuyAsGiftInfo() }
            productListener = { viewModel.openProduct(it) }
            cartProductListener = { viewModel.deleteItem(it) }
            optionsListener = { viewModel.updateOptions(it) }
            // The loyalty row's exchange button (its only reader): the exchange-points sheet (CartFragmentAction 3).
            headerListener = { app.cart.CartFragmentAction(this@CartFragment, 3)() }
            couponListener = { viewModel.applyCoupon(it) }
            productInfoListener = { viewModel.getOffers(it) }
            couponInfoListener = { viewModel.removeCoupon() }
            optionsSummaryListener = { viewModel.selectOrderOption(it) }
            // The order options row's show button (NestedListViewHolder): the order options sheet.
            giftListener = { app.cart.CartFragmentAction(this@CartFragment, 7)() }
            // A line's chosen options and its quick edit open the line's options sheet (ProductOptionsViewHolder.colorStyle).
            src = app.cart.CartProductOptionsLambda(this@CartFragment)
            giftCardListener = { viewModel.uploadFile(it) }
            // Only the id is passed on; the second argument is ignored.
            notifyListener = { id, _ -> viewModel.redeemLoyalty(id) }
            // A row's upload sheet closes through it once its file is stored (CartCallbackLambda 0):
            // the cart loads again, as the other sheets' closes do. The special offers (the first commit's
            // specialOffersListener) open from a row's offer (productInfoListener) and the total's special price.
            footerListener = { viewModel.refreshCart() }
            nestedListListener = { viewModel.updateBundle(it) }
            // The row's stepper saves the line (CartRefreshJob); its remove button takes one off or asks first for the last piece.
            compositeAction = { id, note, quantity, options -> CartCompositeLambda(this@CartFragment, 0)(id, note, quantity, options) }
            // Inside apply, this is the adapter, so the lambda receives both the fragment and the
            // adapter; emptyCouponAction below does the same.
            cartMultiAction = app.cart.CartMultiActionLambda(this@CartFragment, this)
            couponAction = app.cart.CartMultiActionLambda(this@CartFragment, 0)
            reservationsAction = app.cart.CartMultiActionLambda(this@CartFragment, 2)
            prizeCancelAction = CartLoyaltyPrizeLambda(this@CartFragment)
            emptyCouponAction = CartCouponErrorLambda(this@CartFragment, this)
        }

    }

    /**
     * Binds the language texts, the empty-state button, pull to refresh and the list. The adapter
     * is attached last, after its words and the item spacing are set.
     */
    override fun bindContent() {
        cartAdapter.languageWords = languageWords
        binding?.apply {
            val words = this@CartFragment.languageWords
            cartTotalView.languageWords = words
            cartTotalView.binding.apply {
                languageWords = words
                btnComplete.setText(words.pages.cart["complete_order"] as String?)
                total.setTitle(
                    "${words.pages.cart["final_total"]} :"
                )
            }

            emptyState.apply {
                // Button margins of 42dp at the start and end and 14dp at the top, converted to
                // pixels, with no bottom margin.
                ViewUtils.setMargins(
                    binding.btnAction,
                    ViewUtils.dpToPx(42.0f),
                    ViewUtils.dpToPx(14.0f),
                    ViewUtils.dpToPx(42.0f),
                    0
                )
                setButtonText(this@CartFragment.languageWords.pages.offer["continue_shopping"] as String? ?: "")
                setButtonAction {
                    // NavigateToStore matches no branch of this fragment's when, so only the
                    // super.handleAction call at the top of handleAction acts on it.
                    handleAction(NavigateToStore(isStart = true))
                }
            }

            swipeRefresh.setOnRefreshListener {
                // A swipe reloads the cart; the LoadingStateEvent branch stops the spinner.
                viewModel.refreshCart()
            }

            // Only right-to-left layouts drop the cart layout's top margin.
            if (ElmerioUtils.isRtl()) {
                ViewUtils.updateMargins(layoutCart, top = 0)
            }
            val spacing: Int = ViewUtils.dpToPx(12.0f)
            // The same 12dp value, converted to pixels, is passed for all three spacings of the
            // decoration.
            val spacingItemDecoration =
                SpacingItemDecoration(spacing, spacing, spacing)
            recyclerView.apply {
                addItemDecoration(spacingItemDecoration)
                adapter = cartAdapter
            }
        }
    }


}
