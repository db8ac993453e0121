package app.analytics

import android.content.Context
import android.os.Bundle
import app.tracking.AdjustTracker
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import com.elmerio.models.Product
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The screens' analytics: events and screen views go to Firebase Analytics; the other trackers are
 * held for the SDKs that they stand in for.
 */
class AnalyticsTracker(
    val firebaseAnalytics: FirebaseAnalytics,
    val adjustTracker: AdjustTracker,
    val eventsTracker: AnalyticsEventsTracker,
    val eventsLogger: AnalyticsEventsLogger,
    val eventsReporter: AnalyticsEventsReporter,
) {
    /**
     * Logs a screen view of [screenClass], named [screenName] when one is given.
     */
    fun screenView(screenClass: String, screenName: String? = null) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        if (screenName != null) params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    fun logScreenView(screenClass: String, screenName: String? = null) = screenView(screenClass, screenName)

    fun trackScreen(screenClass: String, screenName: String? = null) = screenView(screenClass, screenName)

    /**
     * Logs the event [name] with no parameters.
     */
    fun logEvent(name: String) {
        firebaseAnalytics.logEvent(name, null)
    }

    /**
     * Logs a search for [query].
     */
    fun search(query: String, context: Context?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params)
    }

    fun logSearch(query: String, context: Context?) = search(query, context)

    /**
     * Logs that the list of the category [id], named [name], was viewed.
     */
    fun trackCategory(id: Long?, name: String?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, id?.toString())
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, name)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params)
    }

    /**
     * Logs that [product] was added to the wish list.
     */
    fun addToWishListEvent(product: Product) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, product.id.toString())
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, params)
    }
}
