package com.elmerio.features.store.productDetails

import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.databinding.SheetFragmentGiftingSystemBinding
import app.util.ActivityComponentImpl
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import com.elmerio.models.Product
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storeserver.StoreServer
import testing.allFragments
import testing.runMainLooperInLongerStepsUntil
import testing.runMainLooperUntil
import testing.shownText
import testing.signUp
import testing.tap
import testing.touch

@RunWith(RobolectricTestRunner::class)
class GiftSendingTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun sheet(activity: MainActivity) = activity.allFragments().filterIsInstance<GiftingSystemSheetFragment>().firstOrNull()

    /** With the dripper (which takes no options) a gift product, the app starts, a customer signs up and taps the gift button of the dripper's page; the activity and the gift sheet's binding. */
    private fun openTheDrippersGiftSheet(): Pair<MainActivity, SheetFragmentGiftingSystemBinding> {
        server.catalogue.giftProductIds += 3L
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val signedUp = thread { runBlocking { signUp(retrofit, activity.preferencesRepository, "salma@store.test") } }
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperInLongerStepsUntil { !signedUp.isAlive && navigation.currentDestination?.id == R.id.homeFragment }
        // The dripper's page, as a product link opens it.
        activity.allFragments().filterIsInstance<BaseFragment<*, *>>().first { it.isResumed }.openProduct(Product(id = 3L))
        fun giftButton() = activity.allFragments().filterIsInstance<ProductDetailsFragment>().firstOrNull()?.view
            ?.findViewById<View>(R.id.fragment_product_details_btn_buy_as_gift)
        runMainLooperInLongerStepsUntil { giftButton()?.visibility == View.VISIBLE }
        val words = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { words.getLanguageWords().blocks.buyAsGift["gift_custom_text"] != null }
        giftButton()!!.touch()
        runMainLooperUntil { sheet(activity)?.binding != null }
        return activity to sheet(activity)!!.binding as SheetFragmentGiftingSystemBinding
    }

    /** The receiver's city sheet opened from the gift sheet by a touch on the city's row: Jeddah is picked. */
    private fun chooseJeddah(activity: MainActivity, binding: SheetFragmentGiftingSystemBinding) {
        runMainLooperUntil { binding.content.containerSelectCity.run { isShown && isLaidOut } }
        binding.content.containerSelectCity.touch(binding.content.root)
        fun cities() = activity.allFragments().filterIsInstance<SelectReceiverCitySheetFragment>().firstOrNull()?.view
        runMainLooperUntil { cities()?.shownText("جدة") != null }
        cities()!!.shownText("جدة")!!.tap()
        runMainLooperUntil { sheet(activity)!!.selectedCity?.id == 2L }
    }

    /** A gift (the dripper, which takes no options) goes through the sheet's two steps to the server. */
    @Test
    fun aGiftWithItsOwnMessageReachesTheServer() {
        val (activity, binding) = openTheDrippersGiftSheet()
        fun sheet() = sheet(activity)
        chooseJeddah(activity, binding)

        // The gift's first step: the first card is taken, the own message is chosen and written.
        runMainLooperUntil { sheet()!!.giftImageUrl.isNotEmpty() }
        // The message's row takes a touch.
        binding.stepper.containerSelectGiftMessage.touch(binding.stepper.root)
        fun messages() = activity.allFragments().filterIsInstance<SelectGiftMessagesSheetFragment>().firstOrNull()
        runMainLooperUntil { messages()?.view?.shownText("اكتب رسالتك") != null }
        messages()!!.view!!.shownText("اكتب رسالتك")!!.performClick()
        messages()!!.binding!!.confirmButton.touch()
        runMainLooperUntil { binding.stepper.etMessage.visibility == View.VISIBLE }
        binding.stepper.etMessage.setText("مبروك التخرج")
        binding.btnSendGift.touch()
        runMainLooperUntil { binding.stepperMotionLayout.currentState == R.id.stateStepperSecond }
        // The sheet's "back" button has its arrow drawn for the store's right-to-left Arabic.
        runMainLooperUntil { binding.btnBackStep.icon == "\ue945" }
        // The receiver's step: the names and the mobile, then the gift is sent.
        binding.content.etSenderName.setText("سلمى")
        binding.content.etReceiverName.setText("ليلى")
        binding.content.etReceiverPhoneNumber.countryPicker.setCountryForNameCode("SA")
        binding.content.etReceiverPhoneNumber.viewBinding!!.tfPhoneEt.setText("501234567")
        binding.btnSendGift.touch()
        runMainLooperUntil { server.carts.allGifts.isNotEmpty() }
        val gift = server.carts.allGifts.single()
        assertEquals("مبروك التخرج", gift.get("text").asString)
        assertEquals(2L, gift.getAsJsonObject("receiver").get("city_id").asLong)
    }

    /** The sender's name that the customer typed stays when the store writes its preferences again (as the cart's save does), and the gift goes under it. */
    @Test
    fun theSendersTypedNameOutlastsTheStoresNextWrite() {
        val (activity, binding) = openTheDrippersGiftSheet()
        chooseJeddah(activity, binding)
        runMainLooperUntil { sheet(activity)!!.giftImageUrl.isNotEmpty() }
        binding.stepper.etMessage.setText("مبروك")
        binding.btnSendGift.touch()
        runMainLooperUntil { binding.stepperMotionLayout.currentState == R.id.stateStepperSecond && binding.content.etSenderName.text.toString().isNotBlank() }
        binding.content.etSenderName.setText("ريم")
        // A collector of the stored customer beside the sheet's: it tells when the write has come through.
        val seen = ArrayList<Any?>()
        activity.lifecycleScope.launch { activity.preferencesRepository.userFlow.collect { seen += it } }
        runMainLooperUntil { seen.size == 1 }
        runBlocking { activity.preferencesRepository.incrementCounter() }
        runMainLooperUntil { seen.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        binding.content.etReceiverName.setText("ليلى")
        binding.content.etReceiverPhoneNumber.countryPicker.setCountryForNameCode("SA")
        binding.content.etReceiverPhoneNumber.viewBinding!!.tfPhoneEt.setText("501234567")
        binding.btnSendGift.touch()
        runMainLooperUntil { server.carts.allGifts.isNotEmpty() }
        assertEquals("ريم", server.carts.allGifts.single().get("sender_name").asString)
    }

    /** The gift's first step passed, the receiver's step offers "back", which brings the first step back. */
    @Test
    fun theReceiversStepOffersTheBackStep() {
        val (activity, binding) = openTheDrippersGiftSheet()
        runMainLooperUntil { sheet(activity)!!.giftImageUrl.isNotEmpty() }
        assertEquals(View.GONE, binding.btnBackStep.visibility)
        binding.stepper.etMessage.setText("مبروك")
        binding.btnSendGift.touch()
        runMainLooperUntil { binding.btnBackStep.visibility == View.VISIBLE }
        binding.btnBackStep.touch()
        runMainLooperUntil { binding.stepper.root.visibility == View.VISIBLE && binding.content.root.visibility == View.GONE }
    }

    /** A gift's message of blanks only: the sheet's first step stays, and the activity shows the store's word for it. */
    @Test
    fun aBlankGiftMessageShowsTheStoresWordAndStaysOnTheFirstStep() {
        val (activity, binding) = openTheDrippersGiftSheet()
        runMainLooperUntil { sheet(activity)!!.giftImageUrl.isNotEmpty() }
        binding.stepper.etMessage.setText("   ")
        binding.btnSendGift.touch()
        fun toast() = activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText("اكتب رسالة الهدية") }
        runMainLooperUntil { toast() != null }
        assertNotEquals(R.id.stateStepperSecond, binding.stepperMotionLayout.currentState)
    }

    /** The receiver's step sent without the sender's name: nothing is sent, and the activity shows the store's word for it. */
    @Test
    fun aGiftWithoutTheSendersNameShowsTheStoresWord() {
        val (activity, binding) = openTheDrippersGiftSheet()
        runMainLooperUntil { sheet(activity)!!.giftImageUrl.isNotEmpty() }
        binding.stepper.etMessage.setText("مبروك")
        binding.btnSendGift.touch()
        runMainLooperUntil { binding.stepperMotionLayout.currentState == R.id.stateStepperSecond }
        binding.content.etReceiverName.setText("ليلى")
        // The sheet fills the sender's name from the customer's profile: it is emptied.
        binding.content.etSenderName.setText("")
        binding.btnSendGift.touch()
        fun toast() = activity.allFragments().filterIsInstance<com.elmerio.views.CustomToast>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.shownText("اكتب اسم المرسل") }
        runMainLooperUntil { toast() != null }
        assert(server.carts.allGifts.isEmpty())
    }
}
