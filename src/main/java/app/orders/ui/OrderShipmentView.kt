/*
 * Renders one order shipment as a card with courier, status and tracking details, an optional
 * branch, and a nested product list driven by OrderProductAdapter. Hilt injects the language words
 * and the currency store. The init block already reads the language words, while the currency
 * symbol is first read in bindShipment. Each call to bindShipment resets visibility and listeners
 * for every section and replaces the adapter's items. It also wires the adapter's events to this
 * view's own nullable callbacks.
 */
package app.orders.ui

import app.orders.adapters.OrderProductAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.store.viewholders.BaseCustomView
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderProduct
import com.elmerio.models.OrderShipmentModel
import com.elmerio.models.Product
import dagger.hilt.android.AndroidEntryPoint
import databinding.ItemOrderShipmentBinding
import app.config.CurrencyRateManager as CurrencyDataStore
import app.decoration.DividerItemDecoration as ProductDividerDecoration
import app.util.DimensionUnit
import app.util.LayoutSize
import app.util.createLayoutParams
import util.getOrderStatusColor
import util.loadImage
import util.roundedDrawable
import app.util.toPixels
import javax.inject.Inject

@AndroidEntryPoint
class OrderShipmentView(context: Context) : Hilt_OrderShipmentView(context) {

    /**
     * Outward callbacks set by the host; the adapter's events reach them through the lambdas wired
     * at the end of bindShipment.
     */
    var onItemClick: ((Product?) -> Unit)? = null
    var onDownloadFileClicked: ((String?) -> Unit)? = null
    var onLocationClicked: ((Any?, String?) -> Unit)? = null
    var onShowDetailsClicked: ((OrderProduct) -> Unit)? = null
    var onProductImageClick: ((Product?) -> Unit)? = null
    var onCopyToClipboardClick: ((String?) -> Unit)? = null
    var onTrackingUrlClick: ((String?) -> Unit)? = null

    @Inject
    lateinit var languageWords : LanguageWords

    @Inject
    lateinit var currencyDataStore : CurrencyDataStore

    /**
     * Inflated and attached to this view during construction; because it and the adapter are
     * declared above init, both exist before init runs.
     */
    var binding: ItemOrderShipmentBinding =
        ItemOrderShipmentBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = OrderProductAdapter()
    /**
     * Read from the store on first bind and then cached for the view's lifetime.
     */
    private val userCurrencySymbol : String by lazy { currencyDataStore.userCurrencySymbol }

    init {
        // Stable ids are enabled before bindShipment attaches the adapter, since RecyclerView
        // rejects this change once it observes the adapter.
        adapter.setHasStableIds(true)

        layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)

        // An 8 dp corner radius converted to pixels, shared by the bordered top block and the
        // borderless bottom block.
        val radius = toPixels(8f, DimensionUnit.DP)
        binding.llTop.background = roundedDrawable(
            strokeWidth = 1,
            strokeColor = ContextCompat.getColor(context, R.color.border_color),
            radius = radius,
            fillColor = ContextCompat.getColor(context, R.color.modal_background_color)
        )
        binding.llBottom.background = roundedDrawable(
            radius = radius,
            fillColor = ContextCompat.getColor(context, R.color.modal_background_color)
        )

        // Static titles are set once here, not on every bind.
        binding.tvShipmentNoTitle.text = languageWords.pages.orders["shipment_no"]
        binding.tvTrackingTitle.text = languageWords.pages.orders["tracking"]
    }

    fun bindShipment(orderShipment: OrderShipmentModel, details: OrderDetails?) {
        binding.apply {
            // The courier section shows only when the shipment reports valid info; a null shipment
            // also hides it, because null == true is false.
            if (orderShipment.shipment?.hasValidShipmentInfo() == true) {
                shipmentInfoContainer.visibility = View.VISIBLE
                orderShipment.shipment?.courierName?.let {
                    tvShipmentCompanyText.text = it
                }
                orderShipment.shipment?.courierLogo?.let {
                    loadImage(ivCarrierLogo, it)
                }
                // Status comes from the shipment's own status first, with the title preferring its
                // translated text. Otherwise it comes from the order details status, coloured by
                // its slug, and with neither the view is hidden. The first let returns Unit, never
                // null, so the fallbacks run only when the shipment status is null.
                orderShipment.shipment?.status?.let {
                    tvOrderStatusValue.visibility = View.VISIBLE
                    tvOrderStatusValue.title = orderShipment.shipment?.translatedStatus ?: it.name
                    tvOrderStatusValue.iconColor = getOrderStatusColor(it, context)
                } ?: details?.status?.let {
                    tvOrderStatusValue.visibility = View.VISIBLE
                    tvOrderStatusValue.title = it.name
                    tvOrderStatusValue.iconColor = getOrderStatusColor(it.slug, context)
                } ?: run { tvOrderStatusValue.visibility = View.GONE }
            } else {
                shipmentInfoContainer.visibility = View.GONE
            }

            if (orderShipment.shipment?.showShipmentSection == true) {
                shipmentContainer.visibility = View.VISIBLE
                // The shown number prefers trackingNumber and falls back to shippingNumber.
                val shippingNumber = orderShipment.shipment?.trackingNumber ?: orderShipment.shipment?.shippingNumber
                tvShipmentNumberValue.text = shippingNumber
                val isTrackingAvailable = orderShipment.shipment?.isTrackingAvailable == true
                // The number stays hidden unless tracking is available, and the click listener
                // checks the same captured flag.
                tvShipmentNumberValue.visibility = if (isTrackingAvailable) View.VISIBLE else View.GONE
                tvShipmentNumberValue.setOnClickListener {
                    if (isTrackingAvailable) {
                        onCopyToClipboardClick?.invoke(orderShipment.shipment?.shippingNumber ?: orderShipment.shipment?.trackingNumber.toString())
                    }
                }

                // Reset before the optional URL branch, so a rebound card never keeps a previous
                // shipment's tracking link or visibility.
                tvTrackingTitle.visibility = View.GONE
                tvTrackingTitle.setOnClickListener(null)
                orderShipment.shipment?.elmerioTrackingUrl?.let { shipmentTrackingUrl ->
                    tvTrackingTitle.visibility = View.VISIBLE
                    tvTrackingTitle.setOnClickListener {
                        onTrackingUrlClick?.invoke(shipmentTrackingUrl)
                    }
                }
            } else {
                shipmentContainer.visibility = View.GONE
            }

            if (orderShipment.shipmentBranch != null) {
                branchContainer.visibility = View.VISIBLE
                tvBranchTitle.text = languageWords.pages.orders["branch"]
                tvShipmentBranchText.text = orderShipment.shipmentBranch?.name
            } else {
                branchContainer.visibility = View.GONE
            }

            rvShipmentProducts.adapter = adapter
            // Prevents another divider from being stacked each time the card is rebound.
            if (rvShipmentProducts.itemDecorationCount == 0) {
                rvShipmentProducts.addItemDecoration(ProductDividerDecoration(rvShipmentProducts.context))
            }

            // Null items bind as an empty list; the adapter's list is cleared, refilled and then
            // fully redrawn.
            val productList: ArrayList<OrderProduct> = orderShipment.items ?: arrayListOf()
            val display_option = userCurrencySymbol
            adapter.userCurrencySymbol = display_option
            adapter.items.clear()
            adapter.items.addAll(productList)
            adapter.notifyDataSetChanged()
        }

        // Rewired on every bind. Each lambda reads this view's callback only when an event fires,
        // so callbacks set after binding still receive events. Item clicks forward only the nested
        // product.
        adapter.onProductImageClick = { product ->
            onProductImageClick?.invoke(product)
        }
        adapter.onShowDetailsClicked = { product ->
            onShowDetailsClicked?.invoke(product)
        }
        adapter.onItemClick = { product ->
            onItemClick?.invoke(product.product)
        }
        adapter.onDownloadFileClicked = { value ->
            onDownloadFileClicked?.invoke(value)
        }
        adapter.onLocationClicked = { value, description ->
            onLocationClicked?.invoke(value, description)
        }
        adapter.onCopyToClipboardClicked = { value ->
            onCopyToClipboardClick?.invoke(value)
        }
    }
}
