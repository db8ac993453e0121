package app.analytics

import android.content.Context
import android.os.Bundle
import app.tracking.AdjustTracker
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import com.elmerio.models.Price
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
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
    /** The tracker that takes events with a map of properties. */
    val eventTracker: AnalyticsEventsTracker
        get() = eventsTracker

    /** The WebEngage tracker (events with a map of attributes). */
    val webEngageTracker: AnalyticsEventsTracker
        get() = eventsTracker

    /** The MoEngage tracker (events with a ParamsBundle). */
    val moEngageTracker: AnalyticsEventsReporter
        get() = eventsReporter

    /** The tracker that takes events with a ParamsBundle. */
    val paramsTracker: AnalyticsEventsReporter
        get() = eventsReporter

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

    fun logScreen(screenClass: String, screenName: String? = null) = screenView(screenClass, screenName)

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
     * Logs that the category [id] was opened from the screen [source] (the screen's title, as the
     * callers name it).
     */
    fun displayCategory(id: String, source: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, id)
        params.putString("source_screen", source)
        firebaseAnalytics.logEvent("display_category", params)
    }

    /**
     * Logs a tap on a home page component of the type [component] ("FixedBanner", "PhotosSlider"...).
     */
    fun clickHomeComponent(component: String) {
        val params = Bundle()
        params.putString("component", component)
        firebaseAnalytics.logEvent("click_home_component", params)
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

    /**
     * Logs that the product [product] was liked (added to the wish list), priced in
     * [currencySymbol] when given, else in the price's own currency.
     */
    fun trackLike(context: Context?, product: Product, currencySymbol: String?) {
        wishlistEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, product.id, product.name, product.salePrice ?: product.price, currencySymbol)
    }

    /**
     * Logs that the like of [product] was taken off (removed from the wish list).
     */
    fun trackUnlike(product: Product, currencySymbol: String?) {
        wishlistEvent(REMOVE_FROM_WISHLIST, product.id, product.name, product.salePrice ?: product.price, currencySymbol)
    }

    /** Logs that the like of the details screen's product, [details], was taken off. */
    fun removeFromWishlist(details: ProductDetails, currencySymbol: String?) {
        wishlistEvent(REMOVE_FROM_WISHLIST, details.id, details.name, details.salePrice ?: details.price, currencySymbol)
    }

    /**
     * Logs that the product of the details screen, [details], was added to the wish list.
     */
    fun addToWishlist(context: Context?, details: ProductDetails, currencySymbol: String?) {
        wishlistEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, details.id, details.name, details.salePrice ?: details.price, currencySymbol)
    }

    /**
     * Logs that [product] was added to the cart, priced in [currencySymbol] when given, else in the
     * price's own currency.
     */
    fun addToCart(context: Context?, product: Product, currencySymbol: String?) {
        wishlistEvent(FirebaseAnalytics.Event.ADD_TO_CART, product.id, product.name, product.salePrice ?: product.price, currencySymbol)
    }

    /** The same event for the product a details screen or its options sheet shows. */
    fun addToCart(context: Context?, details: ProductDetails, currencySymbol: String?) {
        wishlistEvent(FirebaseAnalytics.Event.ADD_TO_CART, details.id, details.name, details.salePrice ?: details.price, currencySymbol)
    }

    /**
     * Logs an update of the cart: [itemsCount] items worth [totalAmount] in [currency], [products]
     * being the cart's products.
     */
    fun updateCart(itemsCount: Int, totalAmount: Double, products: ArrayList<ProductDetails>, currency: String?) {
        val params = Bundle()
        params.putLong(FirebaseAnalytics.Param.QUANTITY, itemsCount.toLong())
        params.putDouble(FirebaseAnalytics.Param.VALUE, totalAmount)
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        params.putStringArrayList(FirebaseAnalytics.Param.ITEMS, ArrayList(products.map { it.id.toString() }))
        firebaseAnalytics.logEvent(CART_UPDATED, params)
    }

    /**
     * Logs a cart update paid with loyalty points: [points] points for [amount] in [currency], with
     * the options chosen.
     */
    fun cartUpdated(points: Int, amount: Double, selectedOptions: ArrayList<*>, currency: String?) {
        val params = Bundle()
        params.putLong(LOYALTY_POINTS, points.toLong())
        params.putDouble(FirebaseAnalytics.Param.VALUE, amount)
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        params.putLong(FirebaseAnalytics.Param.QUANTITY, selectedOptions.size.toLong())
        firebaseAnalytics.logEvent(CART_UPDATED, params)
    }

    private fun wishlistEvent(event: String, id: Long, name: String?, price: Price?, currencySymbol: String?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencySymbol ?: price?.currency)
        params.putDouble(FirebaseAnalytics.Param.VALUE, price?.amount ?: 0.0)
        firebaseAnalytics.logEvent(event, params)
    }

    companion object {
        /** Firebase has no standard event for this; the name follows its snake-case events. */
        const val REMOVE_FROM_WISHLIST = "remove_from_wishlist"

        /** Nor for an update of the cart. */
        const val CART_UPDATED = "cart_updated"

        const val LOYALTY_POINTS = "loyalty_points"
    }
}
