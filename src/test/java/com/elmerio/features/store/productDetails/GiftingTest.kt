package com.elmerio.features.store.productDetails

import android.view.View
import android.widget.TextView
import app.databinding.SheetFragmentGiftingSystemBinding
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.allFragments
import testing.runMainLooperUntil
import testing.runMainLooperInLongerStepsUntil
import testing.shown
import testing.shownText
import testing.signUp
import testing.tap

/** A signed-in customer's gift button on a gift product opens the gifting sheet; its city sheet offers the server's cities. */
@RunWith(RobolectricTestRunner::class)
class GiftingTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun theGiftButtonOpensTheGiftingSheetWhoseCityIsPicked() {
        server.catalogue.giftProductIds += server.catalogue.products.map { it.id }
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "salma@store.test") } }
        val names = server.catalogue.products.flatMap { listOf(it.name.ar, it.name.en) }
        val root = activity.window.decorView
        runMainLooperInLongerStepsUntil { !signedUp.isAlive && shown(root) { it is TextView && it.text.toString() in names }.isNotEmpty() }
        shown(root) { it is TextView && it.text.toString() in names }.first().tap()
        fun giftButton() = activity.allFragments().filterIsInstance<ProductDetailsFragment>().firstOrNull()?.view
            ?.findViewById<View>(R.id.fragment_product_details_btn_buy_as_gift)
        runMainLooperInLongerStepsUntil { giftButton()?.visibility == View.VISIBLE }
        val words = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { words.getLanguageWords().blocks.buyAsGift["select_image_or_upload"] != null }
        giftButton()!!.performClick()

        fun sheet() = activity.allFragments().filterIsInstance<GiftingSystemSheetFragment>().firstOrNull()
        runMainLooperUntil { sheet()?.binding != null }
        (sheet()!!.binding as SheetFragmentGiftingSystemBinding).content.containerSelectCity.performClick()
        fun cities() = activity.allFragments().filterIsInstance<SelectReceiverCitySheetFragment>().firstOrNull()?.view
        runMainLooperUntil { cities()?.shownText("جدة") != null }
        cities()!!.shownText("جدة")!!.tap()
        runMainLooperUntil { sheet()!!.selectedCity?.id == 2L }
    }
}
