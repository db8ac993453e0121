package app.orders.events

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** The customer asked to rate the order [orderId]: the order screen opens the rating of it. */
@Parcelize
data class RateOrderEvent(val orderId: Long) : UiAction()
