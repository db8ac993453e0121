package com.elmerio.features.store.orderDetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.action.ApplicationErrorEvent
import app.analytics.AnalyticsTracker
import app.api.OrdersRepository
import app.orders.events.ActionCard
import app.orders.events.CancelOrderSuccess
import app.orders.events.RateOrderEvent
import com.elmerio.bases.BaseViewModel
import app.config.CartRepository
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.OrderDetails
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

class OrderDetailsViewModel(
    val ordersRepository: OrdersRepository,
    val analyticsEvents: AnalyticsTracker,
    val cartDataStore: CartRepository
) : BaseViewModel() {

    /**
     * Untyped list, so elements of any type can be added; starts empty.
     */
    val items = arrayListOf<Any>()

    /**
     * The action cards of the shown order; the last one drives the screen's action button
     * (onActionCardClick, OrderDetailsActions.kt).
     */
    val actionCards = arrayListOf<ActionCard>()

    /** Runs [flow] with the loading events of launchSafely. */
    fun <T> request(flow: Flow<T>, onSuccess: (T) -> Unit, onError: suspend (ApplicationError) -> Unit) {
        launchSafely(flow, onSuccess, onError)
    }

    /** The order could not be had: the screen shows the error. */
    fun onOrderDetailsFailed(error: ApplicationError) {
        dispatchAction(ApplicationErrorEvent(error))
    }

    /** Cancels the order; the screen shows the answer's message and loads the order again. */
    fun cancelOrder(orderId: Long) {
        request(ordersRepository.cancelOrder(orderId), onSuccess = { response ->
            submitDelegate(CancelOrderSuccess(message(response), orderId))
        }, onError = ::onOrderDetailsFailed)
    }

    /** Opens the order's digital content in the browser. */
    fun openDigitalContent(activity: Activity, details: OrderDetails) {
        val url = details.urls?.digitalContentUrl() ?: return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun message(response: JsonObject): String =
        response.getAsJsonObject("data")?.get("message")?.takeIf { !it.isJsonNull }?.asString ?: ""

    /** The order shown on the screen, kept when it arrives (onOrderDetailsLoaded). */
    var orderDetails: OrderDetails? = null

    /** The rating of the order [orderId] is asked for: the screen opens it. */
    fun rateOrder(orderId: Long) {
        submitDelegate(RateOrderEvent(orderId))
    }
}
