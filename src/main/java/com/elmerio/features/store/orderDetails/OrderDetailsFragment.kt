/*
 * Shows one order's details to the user. On the first view creation it asks the view model to load
 * the order, and it fills the screen whenever an OrderDetailsSuccess action reaches handleAction,
 * so a later refresh paints the same views again. showOrderDetails splits the order's items into
 * shipment groups, feeds them to three adapters, fills the price rows, address and payment rows,
 * and then calls setupActionCards, which rebuilds the view model's actionCards list that the main
 * action button reads. Clicks from all three adapters are routed to the same private helpers for
 * opening products, maps, option sheets, the clipboard and tracking pages.
 */
package com.elmerio.features.store.orderDetails

import app.action.UiAction
import activities.BaseActivity
import app.listener.MultiTypeDetailsAdapter
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderProduct
import com.elmerio.models.OrderShipmentModel
import com.elmerio.models.Price
import com.elmerio.models.Product
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.CustomToast
import app.config.CurrencyRateManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderDetailsBinding as OrderSummaryBinding
import app.decoration.DividerItemDecoration
import events.OrdersUpdated
import app.util.DimensionUnit
import app.util.StoreSettingsReader
import helpers.copyToClipboard
import helpers.cornerRadii
import helpers.createDrawable
import app.util.dpToPx
import helpers.formatDate
import helpers.getColorCompat
import helpers.loadImage
import helpers.loadImageUrl
import helpers.mainColor
import helpers.setOnSafeClickListener
import helpers.statusColor
import helpers.themeColor
import helpers.toPx
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import maps.mapArguments
import app.orders.events.ActionCard
import app.orders.events.CancelOrderSuccess
import orderactions.OrderActionType
import app.orders.events.OrderDetailsSuccess
import app.orders.events.ReOrderSuccess
import app.orders.events.RateOrderEvent
import com.elmerio.R
import app.orders.adapters.OrderShipmentAdapter
import app.orders.adapters.ProductOrderAdapter
import toast.ToastType
import androidx.navigation.fragment.NavHostFragment

/**
 * Works as a screen of the store's navigation graph: it reads "order_id" from its arguments and
 * uses that id for loading, rating and cancelling, and it relies on the base fragment for binding,
 * view model action delivery and navigation helpers.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<OrderSummaryBinding, OrderDetailsViewModel>() {

    /**
     * Set from the loaded details on each render; 0 when the order has no reference id.
     */
    private var referenceId: Long = 0L

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var currencyRateManager: CurrencyRateManager

    @Inject
    lateinit var analyticsEvents: AnalyticsTracker

    var title: String = ""
    override val viewModel by viewModels<OrderDetailsViewModel>()
    private val userCurrencySymbol by lazy { currencyRateManager.userCurrencySymbol }
    /**
     * Bundle.getLong returns 0 when "order_id" is missing, so the fragment needs arguments that
     * carry this key.
     */
    private val orderId by lazy { requireArguments().getLong("order_id") }
    /**
     * Stable ids are switched on here, before any recycler view attaches the adapter, because
     * RecyclerView rejects that change once an adapter has observers.
     */
    private val shipmentAdapter = OrderShipmentAdapter().apply { setHasStableIds(true) }
    private val optionsAdapter = MultiTypeDetailsAdapter(3).apply { setHasStableIds(true) }
    private val itemsAdapter = ProductOrderAdapter().apply { setHasStableIds(true) }
    /**
     * Registered while the fragment is being constructed, since activity result launchers must be
     * registered before the fragment is created.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onResume() {
        super.onResume()
        // The second argument is a fixed screen-class label passed to the tracker as it stands.
        analyticsEvents.logScreenView(
            "OrderDetailsFragment",
            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OrderSummaryBinding {
        val orderBinding = OrderSummaryBinding.inflate(inflater, container, false)
        // The layout binds languageWords directly, so it must be set before the binding is
        // returned and used.
        orderBinding.languageWords = languageWords
        return orderBinding
    }

    override fun onFirstViewCreated() {
        val model = viewModel
        // Starts loading the order; the screen stays unfilled until an OrderDetailsSuccess action
        // triggers showOrderDetails.
        model.request(
            model.ordersRepository.getOrderDetails(orderId),
            onSuccess = { model.onOrderDetailsLoaded(it) },
            onError = { model.onOrderDetailsFailed(it) }
        )

        binding?.let { views ->
            views.titleOptions.text = languageWords.mobileApp.strings["product_details"]
            views.raisOrderRate.text = languageWords.pages.rating["products"]
            views.reviewsAndRates.text = languageWords.pages.orders["order_options"]
            // Labels are built from localized words with a trailing colon; a missing key still
            // yields the colon.
            views.tvShipmentNumberLabel.text = "${languageWords.pages.orders["shipment_no"]} :"
            views.tvTrackShipment.text = languageWords.pages.orders["tracking"]
            views.date.text = "${languageWords.pages.orders["date"]}:"
            views.orderId.text = "${languageWords.pages.thankYou["order_id"]}:"
            views.status.text = "${languageWords.pages.orders["status"]}:"
            views.invoiceDetails.text = "${languageWords.pages.checkout["invoice_details"]}:"
            views.tvOrderDetails.text =
                "${languageWords.mobileApp.strings["info"]} ${languageWords.pages.orders["order"]}"
            views.btnInvoice.setTitle(
                "${languageWords.mobileApp.strings["browse"]} ${languageWords.pages.orders["invoice"]}"
            )

            views.digitalProductsDetail.text = "${languageWords.pages.orders["digital"]}:"
            views.btnDigitalInvoice.setTitle(
                "${languageWords.mobileApp.strings["browse"]} ${languageWords.pages.orders["digital"]}"
            )
        }


        binding?.productsRecyclerView?.apply {
            adapter = itemsAdapter
            // This decoration is added once here, because this method runs once per fragment; the
            // options list uses a count guard instead since it is set up on every render.
            addItemDecoration(DividerItemDecoration(context))
        }


        binding?.shipmentRv?.apply {
            adapter = shipmentAdapter
        }

        binding?.btnInvoice?.setOnClickListener {
            // The invoice button does nothing visible until showOrderDetails makes it visible.
            viewModel.openInvoice(requireActivity())
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()

        // The three adapters share the same handlers, so a product tap logs the same analytics
        // event and opens the same screen wherever the row comes from.
        optionsAdapter.apply {
            onOptionsClick = { openProductOptions(it) }
            onProductClick = { logAndOpenProduct(it) }
        }

        itemsAdapter.apply {
            onProductClick = { logAndOpenProduct(it) }
            // Calls this fragment's one-argument copyToClipboard, which also shows a confirmation
            // toast.
            onCodeCopyClick = { copyToClipboard(it) }
            onLocationClick = { openMap(it) }
            onTrackingClick = { openTracking(it) }
            onOptionsClick = { openProductOptions(it) }
        }

        shipmentAdapter.apply {
            onProductClick = { logAndOpenProduct(it) }
            onCodeCopyClick = { copyToClipboard(it) }
            onLocationClick = { openMap(it) }
            onOptionsClick = { openProductOptions(it) }
            onTrackingClick = { openTracking(it) }
            onBranchLocationClick = { openMap(it) }
        }
    }

    /**
     * super.handleAction runs first for every action, so actions without a branch here, such as
     * OrdersUpdated, are still processed by the base class.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is OrderDetailsSuccess -> showOrderDetails(action.orderDetails)
            is CancelOrderSuccess -> {
                val fragmentManager = childFragmentManager
                val toast = CustomToast()
                val bundle = Bundle()
                bundle.putString("message", action.message)
                bundle.putSerializable("type", ToastType.SUCCESS)
                toast.arguments = bundle
                // The success toast is shown through the child fragment manager because this
                // screen stays open after a cancellation.
                toast.show(fragmentManager, "MessagesDialog")
                val model = viewModel
                val cancelledOrderId = action.orderId
                // Reloads the cancelled order so the screen shows its new status; the resulting
                // render rebuilds the action cards and hides cancel if it no longer applies.
                model.viewModelScope.launch { model.refreshOrder(cancelledOrderId) }
                // Re-entering handleAction passes OrdersUpdated to super.handleAction, since this
                // when has no branch for it.
                handleAction(OrdersUpdated)
            }
            is ReOrderSuccess -> {
                val context = requireContext()
                if (context is BaseActivity) {
                    val toast = CustomToast()
                    val bundle = Bundle()
                    bundle.putString("message", action.message)
                    bundle.putSerializable("type", ToastType.SUCCESS)
                    toast.arguments = bundle
                    toast.isCancelable = false
                    // The toast goes to the activity's fragment manager and cannot be dismissed by
                    // the user, because this fragment is popped on the next line and its child
                    // dialogs would go with it.
                    toast.show(context.supportFragmentManager, "MessagesDialog")
                }
                NavHostFragment.findNavController(this).popBackStack()
            }
            is RateOrderEvent -> navigateToDestination(R.id.ratingDetailsFragment, bundleOf("order_id" to action.orderId))
        }
    }

    /**
     * Can run more than once for the same view, for example after a cancellation refresh, so each
     * part sets visibility both ways where the code has an else branch.
     */
    private fun showOrderDetails(details: OrderDetails) {
        binding?.contentContainer?.visibility = View.VISIBLE
        referenceId = details.referenceId ?: 0L
        binding?.giftContainer?.visibility =
            if (details.source == "buy_as_gift") View.VISIBLE else View.GONE
        binding?.btnInvoice?.visibility = View.VISIBLE

        val digitalContentUrl = details.urls?.digitalContentUrl()
        // The digital content button and its label are shown only when the URL is neither null nor
        // empty; the click handler passes the whole details object to the view model.
        if (!digitalContentUrl.isNullOrEmpty()) {
            binding?.btnDigitalInvoice?.visibility = View.VISIBLE
            binding?.digitalProductsDetail?.visibility = View.VISIBLE
            binding?.btnDigitalInvoice?.setOnClickListener {
                viewModel.openDigitalContent(requireActivity(), details)
            }
        } else {
            binding?.btnDigitalInvoice?.visibility = View.GONE
            binding?.digitalProductsDetail?.visibility = View.GONE
        }

        details.referenceId?.let { referenceNumber ->
            binding?.tvOrderNumber?.visibility = View.VISIBLE
            // Locale.ENGLISH keeps ASCII digits whatever the device locale is; reference 1042
            // shows as "#1042", and tapping it copies "1042" without the hash.
            binding?.tvOrderNumber?.setTitle(String.format(Locale.ENGLISH, "#%d", referenceNumber))
            binding?.tvOrderNumber?.setOnClickListener { copyToClipboard(referenceNumber.toString()) }
        }

        // Cancelled orders that were never paid show the payment timeout message instead of the status
        if (details.isPendingPayment == true && (details.paymentDeadline ?: 0L) < 1L &&
            (details.status?.slug == Order.Slug.CANCELED || details.status?.slug == Order.Slug.CANCELLED)
        ) {
            binding?.tvOrderStatus?.let { statusView ->
                statusView.setTitle(languageWords.pages.orders["payment_timeout_msg"])
                statusView.setTitleColor(statusView.getColorCompat(R.color.text_main_dark))
                statusView.setIconColor(statusView.getColorCompat(R.color.order_status_in_progress))
            }
        } else {
            details.status?.let { status ->
                binding?.tvOrderStatus?.setIconColor(statusColor(status.slug, requireContext()))
                binding?.tvOrderStatus?.setTitle(status.name)
            }
        }

        details.date?.date?.let { orderDate ->
            val formattedDate = formatDate(orderDate, "yyyy-MM-dd HH:mm:ss", true)
            binding?.tvOrderDate?.text = formattedDate
        }

        binding?.rateContainer?.visibility =
            if (details.status?.slug == Order.Slug.DELIVERED || details.status?.slug == Order.Slug.COMPLETED) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding?.btnAddRate?.let { rateButton ->
            rateButton.setTitleColor(themeColor())
            rateButton.setIconColor(themeColor())
            val add = languageWords.common.elements["add"]
            val rate = languageWords.pages.rating["rate"]
            rateButton.setTitle("$add $rate")
            val radius = toPx(8f, DimensionUnit.DP)
            rateButton.background = createDrawable(dpToPx(1f), themeColor(), radius)
            // Rating uses the id from the arguments; the RateOrderEvent branch of handleAction
            // navigates to the rating details screen.
            rateButton.setOnClickListener { viewModel.rateOrder(orderId) }
        }

        details.shipments?.let { shipments ->
            if (shipments.size == 1) {
                binding?.productsRecyclerView?.visibility = View.VISIBLE
                binding?.status?.visibility = View.VISIBLE
                binding?.tvOrderStatus?.visibility = View.VISIBLE
            } else {
                binding?.status?.visibility = View.GONE
                binding?.tvOrderStatus?.visibility = View.GONE
                binding?.shipmentRv?.visibility = View.VISIBLE
            }
        } ?: run {
            binding?.productsRecyclerView?.visibility = View.VISIBLE
            binding?.tvOrderStatus?.visibility = View.VISIBLE
        }

        // Groups the order items by the shipment packages that contain them; the rest form one group
        val shipmentModels = ArrayList<OrderShipmentModel>()
        val items = details.items
        details.shipments?.let { shipments ->
            for (shipment in shipments) {
                val packages = shipment.packages
                // A shipment whose package list is present but empty forms no group; a null
                // package list yields an empty item list and is skipped two lines below.
                if (packages != null && packages.isEmpty()) continue
                val packageItemIds = packages?.map { it.itemId }
                val shipmentItems = if (!packageItemIds.isNullOrEmpty()) {
                    // Example: packages with item ids 5 and 7 and order items 5, 7 and 9 give this
                    // shipment items 5 and 7.
                    items?.filter { packageItemIds.contains(it.id) }
                } else {
                    ArrayList<OrderProduct>()
                }
                if (shipmentItems != null && shipmentItems.isEmpty()) continue
                val shipmentItemIds = shipmentItems?.map { it.id }
                if (shipmentItemIds != null && items != null) {
                    // Grouped items are removed from details.items itself, so continuing the
                    // example leaves only item 9, which becomes the trailing group; this also
                    // means an item listed in two shipments lands only in the first.
                    items.removeIf { shipmentItemIds.contains(it.id) }
                }
                // The branch is matched by the shipment's ship-from branch id against the order's
                // branch list; no match leaves it null.
                val branch = details.shipmentBranch?.firstOrNull { it.id == shipment.shipFrom?.branchID }
                val model = OrderShipmentModel()
                // The shipment and branch are attached only when the shipment has valid info or a
                // branch was found; otherwise the group carries items alone.
                if (shipment.hasValidShipmentInfo() || branch != null) {
                    model.shipment = shipment
                    model.shipmentBranch = branch
                }
                model.items = ArrayList(shipmentItems!!)
                shipmentModels.add(model)
            }
            // Items left over after all shipments form one group without shipment data, and
            // nothing is added when every item was grouped.
            items?.let { if (it.isNotEmpty()) shipmentModels.add(OrderShipmentModel(it)) }
        } ?: items?.let { if (it.isNotEmpty()) shipmentModels.add(OrderShipmentModel(it)) }

        shipmentAdapter.orderDetails = details
        shipmentAdapter.items.clear()
        shipmentAdapter.items.addAll(shipmentModels)
        // The whole list is replaced, so a full data-set refresh is used.
        shipmentAdapter.notifyDataSetChanged()

        if (shipmentModels.isNotEmpty()) {
            val products = ArrayList<OrderProduct>()
            // The flat products list is the union of all group items, so it matches the shipment
            // list's content in one list.
            for (model in shipmentModels) {
                model.items?.let { products.addAll(it) }
            }
            // When there are no products the adapter keeps whatever it showed before.
            if (products.isNotEmpty()) {
                itemsAdapter.userCurrencySymbol = userCurrencySymbol
                itemsAdapter.items.clear()
                itemsAdapter.items.addAll(products)
                itemsAdapter.notifyDataSetChanged()
            }
        }

        details.options?.let { options ->
            binding?.optionsContainer?.visibility = View.VISIBLE
            binding?.optionsRecyclerView?.let { recyclerView ->
                recyclerView.adapter = optionsAdapter
                // Guards against stacking another divider on each render, since this block runs
                // each time details arrive.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
                }
            }
            val productsWithOptions = ArrayList(
                options.filter { !it.options.isNullOrEmpty() || !it.productReservations.isNullOrEmpty() }
            )
            optionsAdapter.userCurrencySymbol = userCurrencySymbol
            optionsAdapter.items.clear()
            optionsAdapter.items.addAll(productsWithOptions)
            optionsAdapter.notifyDataSetChanged()
        } ?: run {
            binding?.optionsContainer?.visibility = View.GONE
        }

        binding?.codCostView?.setPrice(
            details.amounts?.cashOnDelivery,
            languageWords.pages.orders["cod_cost"]
        )

        binding?.totalWeightView?.let { weightView ->
            val totalWeight = details.amounts?.totalWeight ?: details.totalWeight
            // Replaces Arabic-Indic digits in the weight
            val weight = totalWeight?.let {
                // Each digit in the range maps to its offset from U+0660, so U+0663 becomes "3",
                // while other characters such as units stay as they are.
                Regex("[\u0660-\u0669]").replace(it) { digit -> (digit.value[0] - '\u0660').toString() }
            }
            val billName = languageWords.pages.orders["total_weight"]
            weightView.billNameView.text = billName
            // A null weight from both sources hides the whole weight row.
            weight?.let { weightView.billValueView.text = it } ?: run { weightView.visibility = View.GONE }
        }

        binding?.shippingCostView?.setPrice(
            details.amounts?.shippingCost,
            languageWords.pages.orders["shipping_cost"],
            null,
            true
        )

        // Discounts are summed with null amounts counted as 0; entries of 5.0, null and 2.5 give
        // 7.5, shown with the user's currency symbol.
        var discountTotal = 0.0
        details.amounts?.discounts?.let { discounts ->
            for (discount in discounts) {
                discountTotal += discount.discount ?: 0.0
            }
        }
        binding?.discountView?.setPrice(
            Price(discountTotal, userCurrencySymbol),
            languageWords.mobileApp.strings["order_discount"],
            null,
            false,
            true
        )

        // Tax is passed as the third argument with no price value in the first.
        binding?.taxView?.setPrice(null, languageWords.pages.cart["tax"], details.amounts?.tax)

        // The same subtotal feeds this unlabeled row and the labeled items total row below.
        binding?.subTotalView?.setPrice(details.amounts?.subTotal, "", null, false, false, true)

        binding?.itemsTotalView?.setPrice(
            details.amounts?.subTotal,
            languageWords.pages.orders["items_total"]
        )

        binding?.optionsTotalView?.setPrice(
            details.amounts?.optionsTotal,
            languageWords.pages.orders["order_options"]
        )

        binding?.finalTotalView?.setPrice(
            details.amounts?.total,
            languageWords.pages.orders["final_total"]
        )

        details.paymentMethod?.let { paymentMethod ->
            binding?.paymentMethodContainer?.visibility =
                if (details.isPriceQuote != true && details.isPendingPayment != true &&
                    details.status?.slug != Order.Slug.UNDER_REVIEW
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding?.ivPaymentMethod?.let {
                // The image URL is built by placing the payment method value into a fixed
                // template.
                it.loadImage(String.format("https://cdn.store.example/images/payment/%s_mini.png", paymentMethod))
            }
        } ?: run {
            binding?.paymentMethodContainer?.visibility = View.GONE
        }

        // The address section is skipped entirely for gift orders, which keeps both address
        // containers in whatever state they had.
        if (details.source != "buy_as_gift" && binding != null) {
            details.shipments?.let { shipments ->
                if (shipments.isNotEmpty()) {
                    val type = shipments.first().type
                    // The first shipment's type decides between the pickup and the delivery
                    // address for the whole order.
                    if (type?.value == OrderDetails.Shipment.ShipmentType.Pickup.value) {
                        binding?.let { views ->
                            views.pickupContainer.visibility = View.VISIBLE
                            views.tvPickupBranchName.text = details.pickupBranch?.name
                            views.tvPickupAddressTitle.text =
                                "${languageWords.mobileApp.strings["address"]} ${languageWords.mobileApp.strings["pickup"]} "
                            views.tvPickupOption.text = languageWords.pages.checkout["pickup_option"]
                        }
                    } else {
                        binding?.let { views ->
                            views.shippingAddressContainer.visibility = View.VISIBLE
                            views.tvShippingAddressTitle.text =
                                "${languageWords.mobileApp.strings["address"]} ${languageWords.mobileApp.strings["delivery"]}"
                            val country = shipments.first().shipTo?.country
                            // A missing country or city prints as "null" in this text.
                            views.tvCountryCity.text = "$country , ${shipments.first().shipTo?.city}"
                            views.tvAddressLine.text = shipments.first().shipTo?.addressLine
                            // Courier name, logo, shipment number and tracking appear only for a
                            // single shipment; with several, each shipment row in the shipment
                            // list handles its own.
                            if (shipments.size == 1) {
                                views.shipmentContainer.visibility = View.VISIBLE
                                shipments.first().courierLogo?.let {
                                    views.ivShippingCompanyLogo.loadImageUrl(it)
                                }
                                shipments.first().courierName?.let {
                                    views.tvShippingCompanyName.text = it
                                }
                                val shippingNumber = shipments.first().shippingNumber
                                val shipmentNumberView = views.tvShipmentNumber
                                // A null shipping number leaves the label and number in their
                                // prior visibility.
                                if (shippingNumber != null) {
                                    shipmentNumberView.text = shippingNumber
                                    views.tvShipmentNumberLabel.visibility = View.VISIBLE
                                    shipmentNumberView.visibility = View.VISIBLE
                                }
                                shipments.first().elmerioTrackingUrl?.let { trackingUrl ->
                                    views.tvTrackShipment.visibility =
                                        if (trackingUrl != "" && trackingUrl != "0") View.VISIBLE else View.GONE
                                    views.tvTrackShipment.setOnClickListener { openTracking(trackingUrl) }
                                }
                                shipments.first().trackingLink?.let { trackingLink ->
                                    shipmentNumberView.setOnClickListener { openTracking(trackingLink) }
                                }
                            }
                        }
                    }
                }
            } ?: run {
                binding?.shippingAddressContainer?.visibility = View.GONE
                binding?.pickupContainer?.visibility = View.GONE
            }
        }

        // Runs last so the action cards reflect the same details just rendered.
        setupActionCards(details)
    }

    /**
     * Clears and rebuilds the view model's card list on every render; at most one card is added,
     * and the main button reads the last card.
     */
    private fun setupActionCards(details: OrderDetails) {
        viewModel.actionCards.clear()
        // A pending payment with a positive deadline offers completing payment, but only when a
        // checkout URL exists; in that case reorder is never offered, even when no payment card is
        // added.
        if (details.isPendingPayment == true && (details.paymentDeadline ?: 0L) > 0L) {
            details.checkoutUrl?.let { checkoutUrl ->
                viewModel.actionCards.add(
                    ActionCard(
                        OrderActionType.CompletePayment,
                        "",
                        languageWords.pages.orders["finish_payment"] ?: "",
                        checkoutUrl
                    )
                )
            }
        } else if (details.canReorder &&
            settingsManager.getFeatures().contains(SettingsModel.Store.Feature.REORDER.value)
        ) {
            viewModel.actionCards.add(
                ActionCard(OrderActionType.Reorder, "\uf064", languageWords.pages.orders["reorder"] ?: "")
            )
        }

        // The cancel button is shown here when the order allows cancelling, and hidden
        // otherwise.
        if (details.canCancel) {
            binding?.btnCancelOrder?.let { cancelButton ->
                cancelButton.visibility = View.VISIBLE
                cancelButton.setIcon("\ueb99")
                cancelButton.setTitle(languageWords.pages.orders["cancel"])
                // Cancelling uses the argument id; success is handled in handleAction's
                // CancelOrderSuccess branch.
                cancelButton.setOnClickListener { viewModel.cancelOrder(orderId) }
            }
        } else {
            binding?.btnCancelOrder?.visibility = View.GONE
        }

        binding?.btnOrderAction?.let { actionButton ->
            if (viewModel.actionCards.isNotEmpty() && details.isPriceQuote != true) {
                binding?.actionContainer?.visibility = View.VISIBLE
                val radius = toPx(8f, DimensionUnit.DP)
                val drawable = createDrawable(backgroundColor = mainColor)
                drawable.setCornerRadii(cornerRadii(radius, radius, radius, radius))
                actionButton.background = drawable
                actionButton.setTitle(viewModel.actionCards.last().title)
                actionButton.setIcon(viewModel.actionCards.last().icon)
                // The safe-click listener is used here, so the card click goes to the view model
                // with the order id, and the view model decides the action from its card list.
                actionButton.setOnSafeClickListener { viewModel.onActionCardClick(orderId) }
            } else {
                binding?.actionContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a view_item analytics bundle from whichever product fields are present, then opens
     * the product.
     */
    private fun logAndOpenProduct(product: Product) {
        val firebaseAnalytics = analyticsEvents.firebaseAnalytics
        val bundle = Bundle()
        product.sku?.let { bundle.putString("item_id", it) }
        product.name?.let { bundle.putString("item_name", it) }
        // The price amount is converted to a double before it goes into the bundle.
        product.regularPrice?.amount?.let { bundle.putDouble("price", it.toDouble()) }
        product.regularPrice?.currency?.let { bundle.putString("currency", it) }
        firebaseAnalytics.logEvent("view_item", bundle)
        openProduct(product, null, false)
    }

    /**
     * Expects location as "latitude,longitude"; "24.7,46.6" yields 24.7 and 46.6 and a read-only
     * map, while a null or empty location opens the map without arguments.
     */
    private fun openMap(location: String?) {
        val mapFragment = MapFragment()
        val coordinates = location?.split(",")
        if (!location.isNullOrEmpty()) {
            val latitude = coordinates?.get(0)?.toDouble()
            val longitude = coordinates?.get(1)?.toDouble()
            mapFragment.arguments = mapArguments(MapLocation(latitude, longitude, "", false), true, readOnly = true)
        }
        mapFragment.show(parentFragmentManager, "MapFragment")
    }

    /**
     * The tapped product goes to the options sheet inside its arguments bundle, shown as a child
     * dialog of this fragment.
     */
    private fun openProductOptions(product: OrderProduct) {
        val optionsSheet = OrderProductOptionsSheetFragment()
        optionsSheet.arguments = bundleOf("product" to product)
        optionsSheet.show(childFragmentManager, "OrderProductOptionsSheetFragment")
    }

    /**
     * Copies the text with the shared helper, then shows a success toast that cannot be dismissed
     * by the user, only when the host activity is a BaseActivity.
     */
    private fun copyToClipboard(Text: String) {
        copyToClipboard(requireContext(), Text)
        val activity = requireActivity()
        val message = languageWords.mobileApp.strings["copy_to_clipboard"]
        if (activity is BaseActivity) {
            val toast = CustomToast()
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putSerializable("type", ToastType.SUCCESS)
            toast.arguments = bundle
            toast.isCancelable = false
            toast.show(activity.supportFragmentManager, "MessagesDialog")
        }
    }

    /**
     * Opens the tracking web view screen with the localized tracking title and the given URL.
     */
    private fun openTracking(trackingUrl: String) {
        val trackingTitle = languageWords.pages.orders["tracking"]
        navigateToDestination(R.id.action_orderDetailsFragment_to_orderTrackingWebViewFragment, bundleOf("arg_title" to trackingTitle, "trackingUrl" to trackingUrl))
    }
}
