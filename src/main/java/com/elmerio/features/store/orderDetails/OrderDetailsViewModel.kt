package com.elmerio.features.store.orderDetails

import app.analytics.AnalyticsTracker
import app.api.OrdersRepository
import com.elmerio.bases.BaseViewModel
import app.config.CartRepository

class OrderDetailsViewModel(
    val ordersRepository: OrdersRepository,
    val analyticsEvents: AnalyticsTracker,
    val cartDataStore: CartRepository
) : BaseViewModel() {

    /**
     * Untyped list, so elements of any type can be added; starts empty.
     */
    val items = arrayListOf<Any>()

}
