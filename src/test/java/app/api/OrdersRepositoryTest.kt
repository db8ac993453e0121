/*
 * Checks OrdersRepository against a local StoreServer through a Retrofit client whose OkHttp
 * client adds an AuthInterceptor that reads the login from a DataStore-backed
 * PreferencesRepository. The first test shows that a signed-in session changes the server's
 * answer, and the second places an order through CartRepository and reorders it into a fresh cart.
 * Each test keeps its preferences file under the TemporaryFolder and runs DataStore in `scope`,
 * which close cancels before it stops the server.
 */
package app.api

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.DataStoreManager
import app.config.PreferencesRepository
import app.services.CartService
import app.services.ItemService
import app.services.ProductsService
import com.elmerio.domain.responseHandler.AuthInterceptor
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
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.signUp
import app.config.CartRepository as CartDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    /**
     * DataStore's own coroutines run here; with SupervisorJob, one failing child does not cancel
     * the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        scope.cancel()
        server.stop()
    }

    /**
     * Turns a call into an HTTP status: 200 if it returns, or the HttpException's code if it
     * throws one, so an unauthorized call gives 401; any other exception escapes and fails the
     * test.
     */
    private fun status(call: suspend () -> Any?): Int = runBlocking {
        try {
            call(); 200
        } catch (e: HttpException) {
            e.code()
        }
    }

    @Test
    fun anOrderIsAskedForWithTheStoredLoginsToken() = runBlocking {
        val session = PreferencesRepository(DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("user.preferences_pb")
        }))
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val orders = OrdersRepository(retrofit.create(ItemService::class.java))

        // No login has been saved yet, so the server refuses the call with 401.
        assertEquals(401, status { FetchItemById(orders, 1)() })

        signUp(retrofit, session, "sara@example.com")

        // The same call now gets past the auth check and fails only because order 1 does not
        // exist; the move from 401 to 404 shows the stored token is sent.
        assertEquals(404, status { FetchItemById(orders, 1)() })
    }

    @Test
    fun anOrderIsPutAgainInANewCartWithItsQuantities() = runBlocking {
        // One DataStoreManager is shared by the session and the cart store, so both read and write
        // the same file.
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        val session = PreferencesRepository(store)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor(session)).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val carts = CartRepository(retrofit.create(CartService::class.java), retrofit.create(ProductsService::class.java),
            CartDataStore(store), session)
        signUp(retrofit, session, "lina@example.com")
        // toList collects the flow to its end, so product 3 at quantity 2 is in the cart before
        // checkout runs.
        carts.addToCart(3, 2, "", arrayListOf<Any>()).toList()
        // Checkout's "data" carries the placed order's order_id and the new_cart_id opened after
        // it.
        val placed = carts.checkout().first().getAsJsonObject("data")

        val answer = OrdersRepository(retrofit.create(ItemService::class.java)).reorder(placed.get("order_id").asLong).first()

        val cartId = answer.getAsJsonObject("data").get("cart_id").asLong
        // The reorder must open another cart, not reuse the one that checkout opened.
        assertNotEquals(placed.get("new_cart_id").asLong, cartId)
        val cart = carts.getCart().first()
        assertEquals(cartId, cart.id)
        // The reordered cart holds exactly one line, product 3 at quantity 2, as it was added
        // before checkout.
        assertEquals(listOf(3L to 2), cart.itemList.map { it.productId to it.quantity })
    }
}
