/*
 * Shows a payment page in a web view inside a dialog and reports the start of checkout to two
 * analytics channels. setupViews reads the payment URL, installs PaymentSheetUrlHandler instances
 * as the web client and the JavaScript bridge, loads the page and logs the cart. When an
 * OnOrderRetrieved action arrives, the sheet marks the order placed, runs
 * PurchaseTrackingCoroutine, passes the order id to onDismissAction and dismisses itself. Callers
 * set onDismissAction, onCancelAction and onCloseListener, and onCloseListener runs from
 * onDestroy.
 */
package com.elmerio.features.store.paymentSheetFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.action.UiAction
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.cart.CartFragmentAction
import app.checkout.purchase.FragmentArgumentProvider
import app.checkout.purchase.OnOrderRetrieved
import app.checkout.purchase.PaymentSheetUrlHandler
import app.checkout.purchase.PurchaseTrackingCoroutine
import app.config.AdPageRepository
import app.config.CurrencyRateManager
import app.config.DataStoreManager
import app.session.SessionDataStore
import app.databinding.SheetFragmentPaymentBinding as MapWebViewHolder
import app.tracking.ParamsBundle
import app.tagged.TaggedDelegate
import app.util.ViewUtils
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray

@AndroidEntryPoint
class PaymentSheetFragment : Hilt_PaymentSheetFragment<MapWebViewHolder, PaymentSheetViewModel>() {

    /**
     * The launcher is registered as a field because the Activity Result API needs registration
     * before the fragment is created. Each result is handed to the web view.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        binding?.webView?.onActivityResult(result)
    }

    var isPaymentLoaded: Boolean = false

    /** Set once the placed order arrived, so the thank-you page asks for it only once. */
    var isOrderPlaced: Boolean = false
    /**
     * Receives the placed order's id, or 0 when the order has no id.
     */
    var onDismissAction: ((Long) -> Unit)? = null
    var onCancelAction: (() -> Unit)? = null
    /**
     * Called from onDestroy; its return value is ignored.
     */
    var onCloseListener: (() -> Any?)? = null
    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var settingsManager: CurrencyRateManager

    @Inject
    lateinit var navigationHelper: AdPageRepository

    @Inject
    lateinit var dialogHelper: TaggedDelegate

    override fun getTheme(): Int {
        return 2132082699
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is OnOrderRetrieved -> {
                isOrderPlaced = true
                lifecycleScope.launch {
                    // onDismissAction and dismiss run in the same coroutine only after run()
                    // returns.
                    PurchaseTrackingCoroutine(this@PaymentSheetFragment, action).run()
                    onDismissAction?.invoke(action.order.id ?: 0L)
                    dismiss()
                }


            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destruction of the fragment, after the base class's cleanup.
        onCloseListener?.invoke()
    }

    override fun onStop() {
        super.onStop()
        binding?.appAdsView?.let {
            // Pause the ads shown in the sheet while it is not visible
            ViewUtils.pauseAds(it.binding.adContainer, 3, false)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MapWebViewHolder =
        MapWebViewHolder.inflate(inflater, container, false)


    var paymentUrl: String = ""

    val cartModel by lazy {
        // Without a "cart_model" argument this is null, and no checkout events are sent.
        arguments?.getParcelable<CartModel>("cart_model")
    }

    private val data by lazy {
        arguments?.getString("data") ?: ""
    }

    /**
     * Whether the payment runs on a cart generated for it ("with_generate_new_cart"); then the
     * cancel action also runs once the order is placed (PurchaseTrackingCoroutine).
     */
    val isInternalPaymentEnabled: Boolean by lazy {
        // Evaluated on first access; the cast throws if the provider returns anything other than a
        // Boolean.
        FragmentArgumentProvider(this, 1).invoke() as Boolean
    }

    /** Where the purchase tracking keeps the last order's date, value and address: the injected store. */
    val orderDataStore: SessionDataStore
        get() = SessionDataStore(dialogHelper.delegate as DataStoreManager)

    private val paymentViewModel by viewModels<PaymentSheetViewModel>()

    /** The store of the app's ads (the injected ads repository), whose checkout ads the sheet shows. */
    val appAdsDataStore: AdPageRepository
        get() = navigationHelper

    /** The sheet's view model, as the payment page's handlers reach it. */
    val viewModel: PaymentSheetViewModel
        get() = paymentViewModel

    /**
     * Returns the same instance that the viewModel property exposes.
     */
    override fun createViewModel(): BaseViewModel = paymentViewModel

    override fun setupViews() {
        setShowListenerWithFlags()
        setDefaultShowListener()
        // Refreshing reloads this same URL; without a "payment_url" argument it is empty.
        paymentUrl = arguments?.getString("payment_url") ?: ""
        binding?.swipeRefresh?.setOnRefreshListener {
            binding?.webView?.loadUrlAsync(paymentUrl)
        }


        binding?.webView?.apply {
            setWebClients(
                webHandler = PaymentSheetUrlHandler(this@PaymentSheetFragment, 0),
                resultHandler = resultLauncher,
                progressHandler =  {  percent -> },

                )
            // A second handler instance serves as the JavaScript bridge.
            addJsBridge(PaymentSheetUrlHandler(this@PaymentSheetFragment, 1))
            loadUrlAsync(paymentUrl)
            // For example, a cart with a pre-discount total of 120.0, a total of 99.9 and
            // quantities 2 and null logs a Discount Amount of about 20.1, a Total Amount of 99
            // (truncated by toInt) and 2 products. Ids and names are joined with commas.
            cartModel?.let {
                // Report the checkout start to both analytics providers
                analyticsEvents.eventsLogger.log(
                    AnalyticsEvent.CheckoutStarted,
                    mapOf(
                        "Coupon Code" to (it.coupon?.name?.toString() ?: ""),
                        "Currency" to (it.itemList.firstOrNull()?.regularPrice?.currency ?: ""),
                        "Discount Amount" to ((it.cartTotalBeforeDiscount?.amount ?: 0.0) - (it.cartTotal?.amount
                            ?: 0.0)),
                        "No. Of Products" to it.itemList.sumOf { it.quantity ?: 0 },
                        "Product Id" to it.itemList.map { it.id }
                            .joinToString(","),
                        "Product Name" to it.itemList.map { it.name }
                            .joinToString(","),
                        "Total Amount" to ((it.cartTotal?.amount ?: 0.0).toInt())
                    )
                )

                analyticsEvents.eventsReporter.report(
                    AnalyticsEvent.StartCheckout,
                    ParamsBundle().apply {
                        // The value comes first and the key second. A null name or sku becomes "",
                        // so each array keeps itemList's length and order.
                        put(JSONArray(it.itemList.map { it.name ?: "" }), "product_name")
                        put(JSONArray(it.itemList.map { it.id }), "product_id")
                        put(JSONArray(it.itemList.map { it.sku ?: "" }), "product_sku")
                        put(it.itemList.firstOrNull()?.regularPrice?.currency ?: "", "Currency")
                        put(it.itemList.sumOf { it.quantity ?: 0 }, "quantity")

                        // Both value and price get the same truncated total, for example 99.9
                        // gives 99.
                        put((it.cartTotal?.amount ?: 0.0).toInt(), "value")
                        put((it.cartTotal?.amount ?: 0.0).toInt(), "price")
                    }
                )

            }
        }
    }




    // For app/binding/RemoteSource.kt.

    /**
     * Sends how the sheet ended up to the store host that showed it (RalbeZaFragment listens on its
     * child fragment manager for "action"), before the sheet is dismissed.
     */
    fun setResult(result: app.ralbeZa.lambdas.SheetResult) {
        // The same "action" string serves as the request key and the bundle key. bundleOf throws
        // if SheetResult is not a type a Bundle can hold.
        parentFragmentManager.setFragmentResult("action", androidx.core.os.bundleOf("action" to result))
    }
}
