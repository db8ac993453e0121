/*
 * Reports a completed order to several analytics services and then stores details of it locally,
 * reading the cart, settings, trackers and stores from the payment sheet fragment. run reads the
 * cart and the retrieved order once. It sends purchase events only when the cart total is
 * positive. It then saves last-order values, sets the fragment's loaded flag and may call its
 * cancel callback.
 */
package app.checkout.purchase

import android.os.Bundle
import app.action.UiAction
import app.analytics.AnalyticsEvent
import app.config.DataStoreManager
import app.services.ServiceLocator
import app.tracking.ParamsBundle
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import java.util.Date
import org.json.JSONArray

/**
 * Pairs the fragment that supplies the cart, analytics objects and data store with the UI action
 * that carries the finished order.
 */
class PurchaseTrackingCoroutine(
    private val fragment: PaymentSheetFragment,
    private val order: UiAction,
) {
    suspend fun run() {
        // A null cart ends the run at once: nothing is reported, nothing is saved and
        // isPaymentLoaded keeps its old value.
        val cart = fragment.cartModel ?: return
        val analytics = fragment.analyticsEvents
        val context = fragment.context
        val currency = fragment.settingsManager.userCurrencySymbol
        // The cast throws ClassCastException for any other UiAction, before any event is sent or
        // value saved.
        val orderDetails = (order as OnOrderRetrieved).order

        // Purchase events are only reported for a positive cart total
        if ((cart.cartTotal?.amount ?: 0.0) > 0.0) {
            // Firebase
            val firebaseItems = cart.itemList.map { product ->
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
                    putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
                    // A null quantity counts as 1 here, while the product totals sent later count
                    // it as 0.
                    putInt(FirebaseAnalytics.Param.QUANTITY, product.quantity ?: 1)
                }
            }
            val purchaseBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putDouble(FirebaseAnalytics.Param.VALUE, cart.cartTotal?.amount ?: 0.0)
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, firebaseItems.toTypedArray())
            }
            analytics.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, purchaseBundle)

            // AppsFlyer
            if (!AppsFlyerLib.getInstance().isStopped) {
                val eventData = mapOf(
                    AFInAppEventParameterName.REVENUE to (cart.cartTotal?.amount ?: 0.0).toInt(),
                    AFInAppEventParameterName.CURRENCY to currency
                )
                AppsFlyerLib.getInstance()
                    .logEvent(context, AFInAppEventType.PURCHASE, eventData)
            }

            if (analytics.adjustTracker.isEnabled()) {
                analytics.adjustTracker.trackEvent(
                    AnalyticsEvent.PurchaseComplete,
                    mapOf(
                        "revenue" to (cart.cartTotal?.amount ?: 0.0).toInt().toString(),
                        "currency" to (cart.itemList.firstOrNull()?.regularPrice?.currency ?: "")
                    )
                )
            }

            val couponCode = cart.coupon?.name ?: ""
            // A pre-discount total of 120.0 and a total of 100.0 give 20.0; a missing pre-discount
            // total gives -100.0.
            val discountAmount =
                (cart.cartTotalBeforeDiscount?.amount ?: 0.0) - (cart.cartTotal?.amount ?: 0.0)
            val numberOfProducts = cart.itemList.sumOf { it.quantity ?: 0 }
            val orderId = orderDetails.referenceId.toString()
            val paymentMode = orderDetails.paymentMethod ?: ""
            val productIds = cart.itemList.joinToString(",") { it.id.toString() }
            // Null names become the text "null" through toString, and the comma-joined lists keep
            // cart order.
            val productNames = cart.itemList.joinToString(",") { it.name.toString() }
            val shippingCharges = orderDetails.amounts?.shippingCost?.amount ?: 0.0
            val subTotal = orderDetails.amounts?.subTotal?.amount ?: 0.0
            // The tax value sits one level deeper than the other amounts, so it reads amount
            // twice.
            val tax = orderDetails.amounts?.tax?.amount?.amount ?: 0.0
            val totalAmount = orderDetails.amounts?.total?.amount ?: 0.0
            analytics.eventsTracker.trackEvent(
                AnalyticsEvent.CheckoutCompleted,
                mapOf(
                    "Coupon Code" to couponCode,
                    "Discount Amount" to discountAmount,
                    "No. Of Products" to numberOfProducts,
                    "Order Id" to orderId,
                    "Payment Mode" to paymentMode,
                    "Product Id" to productIds,
                    "Product Name" to productNames,
                    "Shipping Charges" to shippingCharges,
                    "Sub Total" to subTotal,
                    "Tax Charged" to tax,
                    "Total Amount" to totalAmount
                )
            )

            // Both user attributes are set only when ServiceLocator.isInitialized2() returns true.
            if (ServiceLocator.isInitialized2()) {
                analytics.eventsLogger.setAttribute(
                    "LAST_PURCHASE",
                    System.currentTimeMillis().toString()
                )
                analytics.eventsLogger.setAttribute(
                    "TOTAL_CART_AMOUNT",
                    (orderDetails.amounts?.total?.amount ?: 0.0).toInt().toString()
                )
            }

            // Each put takes the value first and the key second; the three JSON arrays keep cart
            // order, so their entries line up by position.
            val purchaseParams = ParamsBundle(0.toByte(), 4).apply {
                put(JSONArray(cart.itemList.map { it.name ?: "" }), "product_name")
                put(JSONArray(cart.itemList.map { it.id }), "product_id")
                put(JSONArray(cart.itemList.map { it.sku ?: "" }), "product_sku")
                put(cart.itemList.firstOrNull()?.regularPrice?.currency ?: "", "currency")
                put(cart.itemList.sumOf { it.quantity ?: 0 }, "quantity")
                put((cart.cartTotal?.amount ?: 0.0).toInt(), "value")
                put(orderDetails.paymentMethod ?: "", "payment_method")
                put(orderDetails.referenceId.toString(), "order_id")
                put(cart.coupon?.name ?: "", "coupon")
                // Both price and value receive the same truncated cart total.
                put((cart.cartTotal?.amount ?: 0.0).toInt(), "price")
            }
            analytics.eventsReporter.trackEvent(AnalyticsEvent.Purchase, purchaseParams)
        }

        // Remember details of the last order
        fragment.orderDataStore.dataStoreManager.saveValue(DataStoreManager.lastOrderDateKey, Date().time)
        fragment.orderDataStore.dataStoreManager.saveValue(
            DataStoreManager.totalOrderValueKey,
            orderDetails.amounts?.total?.amount ?: 0.0
        )
        // City and address come from the first shipment only and are saved as empty strings when
        // there is none.
        fragment.orderDataStore.dataStoreManager.saveValue(
            DataStoreManager.userCityKey,
            orderDetails.shipments?.firstOrNull()?.shipTo?.city ?: ""
        )
        fragment.orderDataStore.dataStoreManager.saveValue(
            DataStoreManager.userAddressKey,
            orderDetails.shipments?.firstOrNull()?.shipTo?.addressLine ?: ""
        )

        fragment.isPaymentLoaded = true
        // The cancel callback runs only when internal payment is enabled, and a null callback is
        // skipped.
        if (fragment.isInternalPaymentEnabled) {
            fragment.onCancelAction?.invoke()
        }
    }
}
