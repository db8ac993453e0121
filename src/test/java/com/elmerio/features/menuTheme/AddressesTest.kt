/*
 * Drives the menu theme's delivery-address flow under Robolectric against a local store server. A
 * shared helper starts MainActivity, signs a customer up on a background thread and waits for the
 * checkout words. It then opens the branches screen and switches it to delivery, handing back the
 * activity and the branches binding. Each test then checks two things for that email: the
 * addresses the server holds, and the rows that branchesList shows. One test adds and names a new
 * address from the map screen; the other removes a seeded address from its options sheet.
 */
package com.elmerio.features.menuTheme

import android.os.Looper
import app.databinding.BranchesBinding2
import app.databinding.FragmentAddNewAddressBinding
import app.databinding.MenuBinding
import app.databinding.SheetFragmentAddAddressNameBinding
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.signUp
import testing.tap
import testing.touch

/** A signed-in customer's delivery addresses offer a new address: its map screen opens and, named on its sheet, confirms back. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** A signed-in customer ([email]; [before] runs on the server once signed up) opens the delivery addresses from the menu's send-order button. */
    private fun openTheDeliveryAddresses(email: String, before: () -> Unit = {}): Pair<MainActivity, BranchesBinding2> {
        // The Menu theme and the base URL are set before the activity is built, so its start reads
        // both.
        server.catalogue.themeType = "Menu"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        // signUp suspends, so it runs under runBlocking on its own thread while this thread keeps
        // pumping the main looper; the next wait ends only after that thread has finished and
        // MenuFragment is resumed.
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, email) } }
        runMainLooperUntil { !signedUp.isAlive && activity.resumed<MenuFragment>() != null }
        // before runs after sign-up has completed and before the addresses screen loads, so an
        // address it adds on the server for this email is there when the list is fetched.
        before()
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        // Advances the main looper's clock by two seconds, then waits until the stored words hold
        // the checkout page's add_new_address entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        runMainLooperUntil { component.getLanguageWords().pages.checkout["add_new_address"] != null }

        (activity.resumed<MenuFragment>()!!.binding as MenuBinding).cartBar.btnSendOrder.touch()
        runMainLooperUntil { activity.resumed<BranchesFragment>()?.view != null }
        val branches = activity.resumed<BranchesFragment>()!!.binding as BranchesBinding2
        // Switches the branches screen to its delivery list; returning the binding lets the tests
        // wait on branchesList directly.
        branches.root.shownText("توصيل")!!.touch()
        return activity to branches
    }

    /** A new address opens on its map and, named on its sheet, is saved on the server and listed back on the addresses. */
    @Test
    fun aNewAddressOpensOnItsMapAndIsNamedOnItsSheetSavedAndListed() {
        val (activity, branches) = openTheDeliveryAddresses("nora@store.test")
        runMainLooperUntil { branches.branchesList.shownText("أضف عنوانًا جديدًا") != null }
        branches.branchesList.shownText("أضف عنوانًا جديدًا")!!.touch()

        runMainLooperUntil { activity.resumed<AddNewAddressFragment>()?.view != null }
        val map = activity.resumed<AddNewAddressFragment>()!!.binding as FragmentAddNewAddressBinding
        map.btnConfirm.touch()
        // The wait is on the sheet's binding rather than the fragment alone, because the binding's
        // views are used right after.
        runMainLooperUntil { activity.resumed<AddAddressNameSheetFragment>()?.binding != null }
        val sheet = activity.resumed<AddAddressNameSheetFragment>()!!.binding as SheetFragmentAddAddressNameBinding
        sheet.etName.setText("مكتب العليا")
        sheet.btnSelectLocation.performClick()
        // The flow counts as finished when BranchesFragment is resumed again and the name sheet is
        // gone. The next two waits then check, in order, that the server saved the name and that
        // the list shows it.
        runMainLooperUntil { activity.resumed<BranchesFragment>() != null && activity.resumed<AddAddressNameSheetFragment>() == null }
        // addressesOf gives the server's JSON objects for this email, so the match is on their
        // name field.
        runMainLooperUntil { server.auth.addressesOf("nora@store.test").any { it["name"].asString == "مكتب العليا" } }
        runMainLooperUntil { branches.branchesList.shownText("مكتب العليا") != null }
    }

    /** A saved address removed on its options sheet leaves the server, and the addresses shown (loaded again) no longer list it. */
    @Test
    fun aSavedAddressRemovedOnItsOptionsSheetLeavesTheServerAndTheList() {
        val (activity, branches) = openTheDeliveryAddresses("nora@store.test") {
            // The address is seeded straight into the server's list for this email, with id 7,
            // through the helper's before hook.
            server.auth.addressesOf("nora@store.test").add(com.google.gson.JsonParser.parseString("""{"id":7,"name":"البيت"}""").asJsonObject)
        }
        runMainLooperUntil { branches.branchesList.shownText("البيت") != null }
        var row = branches.branchesList.shownText("البيت")!!
        // Climbs from the matched text view up to the row that is a direct child of branchesList,
        // because btnOptions sits in that row and not inside the text view.
        while (row.parent != branches.branchesList) row = row.parent as android.view.View
        row.findViewById<android.view.View>(com.elmerio.R.id.btnOptions)!!.touch()
        // The options sheet is a dialog, so its views are searched from the dialog window's
        // decorView rather than from the activity's views.
        fun sheet() = activity.resumed<EditOrRemoverBranchBottomSheetFragment>()?.dialog?.window?.decorView
        runMainLooperUntil { sheet()?.shownText("حذف") != null }
        sheet()!!.shownText("حذف")!!.tap()
        // Removal is checked on the server first, then on the list that the screen loads again.
        runMainLooperUntil { server.auth.addressesOf("nora@store.test").isEmpty() }
        runMainLooperUntil { branches.branchesList.shownText("البيت") == null }
    }
}
