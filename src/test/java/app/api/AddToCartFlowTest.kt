/*
 * Runs the add-to-cart path end to end under Robolectric against the StoreServer started for each
 * test. A CartRepository is built on Retrofit services and on a preferences DataStore in a
 * temporary folder. It adds a product, and the test then reads back the stored cart id, the cart
 * count and the server's cart. The server and the DataStore's scope live for one test and are
 * closed in close.
 */
package app.api

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.config.DataStoreManager
import app.config.PreferencesRepository
import app.services.CartService
import app.services.ProductsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import app.config.CartRepository as CartDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddToCartFlowTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val server = StoreServer.start()
    /**
     * The DataStore runs in this scope. SupervisorJob keeps one failed child from cancelling the
     * others, and close cancels the scope so the store's work ends with the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun close() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun aFirstAddTakesACartStoresItAndCountsTheProduct() = runBlocking {
        val store = DataStoreManager(PreferenceDataStoreFactory.create(scope = scope) {
            folder.root.resolve("store.preferences_pb")
        })
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val carts = CartRepository(retrofit.create(CartService::class.java), retrofit.create(ProductsService::class.java),
            CartDataStore(store), PreferencesRepository(store))

        // toList collects the flow to completion, so the add has finished before the stored values
        // are read.
        carts.addToCart(3, 2, "", arrayListOf<Any>()).toList()

        val cartId = carts.cartDataStore.cartId().first()
        assertNotEquals(0L, cartId)
        assertEquals(2, carts.cartDataStore.cartCountFlow.first())
        // The server's cart must carry the stored id and exactly one item, for product 3.
        val cart = carts.getCart().first()
        assertEquals(cartId, cart.id)
        assertEquals(listOf(3L), cart.itemList.map { it.productId })
    }
}
