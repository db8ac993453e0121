/*
 * Builds the real repositories against an in-process StoreServer over a DataStore in a temporary
 * folder, then signs up, fills a cart and checks out to get a real order id. It calls
 * OrderDetailsViewModel.cancelOrder twice on that order. The first call must emit
 * CancelOrderSuccess on refreshState, and the event must survive a Parcel round trip with its
 * order id intact. The second call must emit an ApplicationErrorEvent carrying the server's 422
 * reason on appendState.
 */
package com.elmerio.features.store.orderDetails

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.action.ApplicationErrorEvent
import app.analytics.AnalyticsTracker
import app.api.CartRepository
import app.api.OrdersRepository
import app.config.DataStoreManager
import app.config.PreferencesRepository
import app.orders.events.CancelOrderSuccess
import app.services.CartService
import app.services.ItemService
import app.services.ProductsService
import app.tracking.AdjustTracker
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.next
import testing.signUp
import app.config.CartRepository as CartDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailsViewModelTest {
    /**
     * Each test gets a fresh directory, deleted afterwards, so the preferences file never carries
     * over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    /**
     * This scope runs the DataStore; SupervisorJob keeps one failed child from cancelling the
     * others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        // Cancelling the scope stops the DataStore's coroutines before the server goes away.
        scope.cancel()
        server.stop()
    }

    @Test
    fun aPlacedOrderIsCanceledOnceAndASecondCancelShowsTheServersReason() {
        val context = RuntimeEnvironment.getApplication()
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        // This one session is handed to both interceptors and to signUp, so all three work on the
        // same stored preferences.
        val session = PreferencesRepository(store)
        // OkHttp runs application interceptors in the order they are added, so AuthInterceptor
        // sees each request before ExceptionInterceptor.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).addInterceptor(ExceptionInterceptor(session)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val carts = CartRepository(retrofit.create(CartService::class.java), retrofit.create(ProductsService::class.java),
            CartDataStore(store), session)
        val orderId = runBlocking {
            signUp(retrofit, session, "omar@example.com")
            // toList drains the flow, so the add has finished before checkout starts.
            carts.addToCart(3, 1, "", arrayListOf<Any>()).toList()
            // The checkout response's data.order_id names the order that the rest of the test
            // cancels.
            carts.checkout().first().getAsJsonObject("data").get("order_id").asLong
        }
        val tracker = AnalyticsTracker(FirebaseAnalytics.getInstance(context), AdjustTracker(context), AnalyticsEventsTracker(),
            AnalyticsEventsLogger(), AnalyticsEventsReporter(context))
        val model = OrderDetailsViewModel(OrdersRepository(retrofit.create(ItemService::class.java)), tracker, CartDataStore(store))

        model.cancelOrder(orderId)
        // The predicate skips any other states the model emits before the success.
        val canceled = model.refreshState.next { it is CancelOrderSuccess } as CancelOrderSuccess
        assertEquals("The order was canceled", canceled.message)
        // Parcelled and read back (as the event is handed on), it still names the order.
        val parcel = android.os.Parcel.obtain()
        canceled.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is rewound to 0 for createFromParcel to
        // read from the start.
        parcel.setDataPosition(0)
        assertEquals(orderId, (CancelOrderSuccess.CREATOR.createFromParcel(parcel) as CancelOrderSuccess).orderId)
        parcel.recycle()

        model.cancelOrder(orderId)
        // The refusal arrives on appendState, not on refreshState where the success came.
        val refused = model.appendState.next() as ApplicationErrorEvent
        assertEquals("The order is already canceled", refused.error.message)
        assertEquals(422, refused.error.errorCode)
    }
}
