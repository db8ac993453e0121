package com.elmerio.features.store.orders

import androidx.navigation.Navigation
import android.os.Looper
import app.util.ActivityComponentImpl
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.elmerio.R
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.startSignedUp
import testing.orderADripper
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.tap

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theOrdersListTheCustomersOrderAndOpenIt() {
        val activity = startSignedUp(server, "buyer@store.test")
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        // The customer has ordered a dripper (order #100001).
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        orderADripper(server, token)

        // The customer takes a few seconds over the store first: the start's word sync (two seconds
        // in) stores the words that the orders screen opens an order with.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.orders["details"] != null }
        // The account menu's orders row opens the orders (SettingsFragment.openUserItem); the account
        // list does not show that menu yet, so the graph's own destination is opened.
        navigation.navigate(R.id.ordersFragment)
        runMainLooperUntil { activity.resumed<OrdersFragment>()?.view?.shownText(": 100001") != null }
        activity.resumed<OrdersFragment>()!!.view!!.shownText(": 100001")!!.tap()
        runMainLooperUntil { activity.resumed<OrderDetailsFragment>()?.view?.shownText("قمع تقطير") != null }
    }
}
