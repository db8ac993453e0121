package com.elmerio.features.ralbeZaFragment.branches

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.dump
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.tap
import testing.touch

@RunWith(RobolectricTestRunner::class)
class BranchesSheetTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** A store that sells per branch: the product page's branch row opens the sheet of the product's availability in each branch. */
    @Test
    fun aProductsBranchRowListsItsAvailabilityInEachBranch() {
        server.catalogue.branchScoped = true
        server.catalogue.productDetailsType = "DefaultDesign"
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooperUntil { Navigation.findNavController(activity, R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().pages.products["select_branch"] != null }
        val dripper = server.catalogue.product(3).name.ar
        runMainLooperUntil { activity.window.decorView.shownText(dripper) != null }
        activity.window.decorView.shownText(dripper)!!.tap()
        // The page's branch row shows in its block, once the availability is in (the block shows for
        // two branches or more), which a slow machine may bring later.
        fun page() = activity.resumed<ProductDetailsFragment>()?.view
        val sections = { page()?.findViewById<RecyclerView>(R.id.fragment_product_details_rv_product_details) }
        var row = 0
        try {
            runMainLooperUntil {
                val rows = sections()?.adapter?.itemCount ?: 0
                if (rows > 0) sections()!!.scrollToPosition(row++ % rows)
                page()?.shownText("اختر الفرع") != null &&
                    page()!!.findViewById<View>(R.id.section_product_description_default_design_layout)?.visibility == View.VISIBLE
            }
        } catch (e: AssertionError) { page()?.let { println(it.dump()) }; throw e }
        page()!!.shownText("اختر الفرع")!!.tap()
        fun sheet() = activity.resumed<BranchesSheetFragment>()?.dialog?.window?.decorView
        try {
            runMainLooperUntil { sheet()?.shownText("فرع جدة") != null && sheet()?.shownText("(غير متوفر)") != null }
        } catch (e: AssertionError) { sheet()?.let { println(it.dump()) }; throw e }
        assert(sheet()!!.shownText("فرع الرياض") != null && sheet()!!.shownText("(متوفر)") != null)
    }

    /** The branches sheet that the home opens for a customer with no branch yet (forced, no scope, as ScopeLocationTask opens it): no "you are shopping from" with no branch after it. */
    @Test
    fun theHomesBranchesSheetWithNoBranchYetShowsNoShoppingFrom() {
        server.catalogue.branchScoped = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { component.getLanguageWords().blocks.scope["you_are_browse_store_from"] != null && activity.resumed<HomePageFragment>() != null }
        activity.resumed<HomePageFragment>()!!.showBranchesSheet(true, null)
        fun sheet() = activity.resumed<BranchesSheetFragment>()
        runMainLooperUntil { sheet()?.binding?.tvSelectedBranchLabel?.text?.toString() == "أنت تتسوق من" }
        assertNull(sheet()!!.dialog!!.window!!.decorView.shownText("أنت تتسوق من"))
    }

    /**
     * A store that sells per branch: its home asks a guest with no branch yet for one; the branch
     * touched in the sheet and confirmed is the one selected on the server, and the toolbar's
     * location names it.
     */
    @Test
    fun aBranchScopedStoresHomeAsksForABranchAndSelectsTheTouchedOne() {
        server.catalogue.branchScoped = true
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun sheet() = activity.resumed<BranchesSheetFragment>()?.dialog?.window?.decorView
        try {
            runMainLooperUntil { sheet()?.shownText("فرع الرياض") != null }
        } catch (e: AssertionError) { println(activity.window.decorView.dump()); throw e }
        sheet()!!.shownText("فرع الرياض")!!.touch()
        runMainLooperUntil { activity.resumed<BranchesSheetFragment>()!!.selectedBranch?.id == 1L }
        // The confirm reads the store's word.
        sheet()!!.findViewById<View>(R.id.btn_confirm)!!.shownText("تأكيد")!!.touch()
        runMainLooperUntil { server.carts.selectedScopes.values.toList() == listOf(1L) && activity.resumed<BranchesSheetFragment>() == null }
        runMainLooperUntil { activity.resumed<HomePageFragment>()?.binding?.toolbar?.shownText("فرع الرياض") != null }
    }
}
