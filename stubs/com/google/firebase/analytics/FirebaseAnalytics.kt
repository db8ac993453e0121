// Stand-in for Firebase Analytics' FirebaseAnalytics. The served firebase-analytics brings the
// measurement SDK and the ad-identifier and privacy-sandbox ad libraries, so it is not taken: this
// keeps the logged events in memory and sends nothing. Only the members the app uses; `a` is
// logEvent under the shrunk name (bundle first) that some call sites use.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /** The events logged so far, name and parameters, oldest first. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = mutableListOf()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    fun a(params: Bundle?, name: String) {
        logEvent(name, params)
    }

    object Event {
        const val ADD_TO_CART = "add_to_cart"
        const val ADD_TO_WISHLIST = "add_to_wishlist"
        const val PURCHASE = "purchase"
        const val SCREEN_VIEW = "screen_view"
        const val SEARCH = "search"
        const val VIEW_ITEM_LIST = "view_item_list"
    }

    object Param {
        const val CURRENCY = "currency"
        const val ITEMS = "items"
        const val ITEM_ID = "item_id"
        const val ITEM_LIST_ID = "item_list_id"
        const val ITEM_LIST_NAME = "item_list_name"
        const val ITEM_NAME = "item_name"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val SCREEN_CLASS = "screen_class"
        const val SCREEN_NAME = "screen_name"
        const val SEARCH_TERM = "search_term"
        const val VALUE = "value"
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
