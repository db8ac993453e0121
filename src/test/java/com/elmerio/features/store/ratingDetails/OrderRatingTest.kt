package com.elmerio.features.store.ratingDetails

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.elmerio.features.mainActivity.MainActivity
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.util.ActivityComponentImpl
import com.elmerio.R
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.ratingDetails.subControllers.DeleteReviewSheetFragment
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import testing.scrolledIntoView
import testing.allFragments
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import storeserver.StoreServer
import testing.startSignedUp
import testing.callAs
import testing.orderADripper
import testing.shownText
import testing.tap
import testing.touch
import testing.resumed
import testing.runMainLooperUntil

/** A delivered order's rate button opens its rating; the store's rating, then the shipping's, then the products' (with a review typed after the stars), reach the server. */
@RunWith(RobolectricTestRunner::class)
class OrderRatingTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    @Test
    fun aDeliveredOrdersRateButtonRatesTheStoreThenTheShippingThenTheProducts() {
        val activity = startSignedUp(server, "rater@store.test")
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        orderADripper(server, token)
        server.orders.deliver(1)
        val words = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { words.getLanguageWords().pages.rating["rate"] != null }

        // The order's page (opened as the orders list opens it) offers its rating once delivered.
        navigation.navigate(R.id.orderDetailsFragment, bundleOf("order_id" to 1L))
        runMainLooperUntil { activity.resumed<OrderDetailsFragment>()?.view?.shownText("أضف تقييم") != null }
        activity.resumed<OrderDetailsFragment>()!!.view!!.shownText("أضف تقييم")!!.scrolledIntoView().touch()
        fun screen() = activity.resumed<RatingDetailsFragment>()
        runMainLooperUntil { screen()?.binding?.rating != null && screen()!!.view!!.shownText("تقييم الشحن") != null }

        val binding = screen()!!.binding!!
        binding.layoutRateStore.ratingBar.rating = 4f
        binding.layoutRateStore.feedbackInput.setText("خدمة ممتازة")
        screen()!!.view!!.shownText("تقييم الشحن")!!.scrolledIntoView().touch()
        runMainLooperUntil { screen()!!.view!!.shownText("تقييم المنتجات") != null }
        val store = JsonParser.parseString(callAs(server, token, "orders/1/rating")).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("store").getAsJsonObject("feedback")
        assertEquals(4, store.get("rating").asInt)
        assertEquals("خدمة ممتازة", store.get("comment").asString)

        // The next step sends the shipping's rating (not the store's again).
        binding.layoutRateShipping.ratingBar.rating = 5f
        screen()!!.view!!.shownText("تقييم المنتجات")!!.scrolledIntoView().touch()
        runMainLooperUntil { callAs(server, token, "orders/1/rating").contains("\"rating\":5") }
        val shipping = JsonParser.parseString(callAs(server, token, "orders/1/rating")).asJsonObject
            .getAsJsonObject("data").getAsJsonObject("shipping").getAsJsonObject("feedback")
        assertEquals(5, shipping.get("rating").asInt)

        // Then the products' step: its button sends their ratings.
        runMainLooperUntil { screen()!!.view!!.shownText("أرسل التقييم") != null }
        val products = binding.rvRateProducts
        runMainLooperUntil { products.findViewHolderForAdapterPosition(0) != null }
        val row = (products.findViewHolderForAdapterPosition(0) as app.ratingdetails.MyViewHolder).binding
        // The row shows its product's name and image (the server's picture, not a placeholder shape).
        val name = server.catalogue.products.first { it.id == 3L }.name.ar
        runMainLooperUntil { row.root.shownText(name) != null && row.productImage.drawable is android.graphics.drawable.BitmapDrawable }
        row.ratingProduct.rating = 3f
        // The review typed after the stars goes with them.
        row.etReview.setText("مصفاة جيدة لكن بطيئة")
        screen()!!.view!!.shownText("أرسل التقييم")!!.scrolledIntoView().touch()
        fun product() = JsonParser.parseString(callAs(server, token, "orders/1/rating")).asJsonObject.getAsJsonObject("data").getAsJsonArray("products")[0].asJsonObject.get("feedback")?.takeIf { it.isJsonObject }?.asJsonObject
        runMainLooperUntil { product()?.get("rating")?.asInt == 3 }
        assertEquals("مصفاة جيدة لكن بطيئة", product()!!.get("comment").asString)
    }

    /** A fully rated order's own store rating: it tells the store's edit period; its edit sheet opens with the review as it stands (and not the product's form), so new stars keep its text; then its delete sheet reaches the server. */
    @Test
    fun aRatedOrdersStoreRatingIsEditedAndDeleted() {
        server.catalogue.ratingsEditable = true
        val (activity, token) = openTheRatingOfARatedOrder("rater@store.test")
        fun rated() = activity.resumed<RatingDetailsFragment>()?.binding?.layoutRatedStore
        fun store() = JsonParser.parseString(callAs(server, token, "orders/1/rating")).asJsonObject.getAsJsonObject("data").getAsJsonObject("store").get("feedback")?.takeIf { it.isJsonObject }?.asJsonObject
        // The edit button shows before the screen sets its click (both come with the rating details).
        runMainLooperUntil { rated()?.tvEditRating?.run { isShown && hasOnClickListeners() } == true }
        server.catalogue.ratingUpdatePeriod.let { days -> runMainLooperUntil { activity.resumed<RatingDetailsFragment>()!!.view!!.shownText("يمكنك تعديل تقييمك أو حذفه خلال $days أيام من إضافته") != null } }
        rated()!!.tvEditRating.scrolledIntoView().touch()
        fun edit() = edit(activity)
        fun editSheet() = activity.allFragments().filterIsInstance<EditReviewSheetFragment>().first()
        runMainLooperUntil { edit()?.generalRating?.etComment?.text?.toString() == "Good" && edit()!!.generalRating.ratingBar.rating == 4f }
        assertEquals(listOf(false, false), edit()!!.productRating.run { listOf(etComment, ratingBar) }.map { it.isShown })
        edit()!!.generalRating.ratingBar.rating = 2f
        edit()!!.btnSave.touch(editSheet().dialog!!.window!!.decorView)
        runMainLooperUntil { store()?.get("rating")?.asInt == 2 }
        assertEquals("\"Good\"", store()!!.get("comment").toString())
        runMainLooperUntil { edit() == null && rated()?.tvDeleteRating?.isShown == true }
        rated()!!.tvDeleteRating.scrolledIntoView().touch()
        fun delete() = activity.allFragments().filterIsInstance<DeleteReviewSheetFragment>().firstOrNull()
        runMainLooperUntil { delete()?.binding != null }
        delete()!!.run { binding!!.confirmButton.touch(dialog!!.window!!.decorView) }
        runMainLooperUntil { store() == null }
    }

    /** A rated order in a store that allows no edit of ratings: neither the store's rating nor the product's offers to add, edit or delete it. */
    @Test
    fun aRatedOrderInAStoreThatAllowsNoEditOffersNoRatingActions() {
        val (activity, _) = openTheRatingOfARatedOrder("fixed@store.test")
        val screen = { activity.resumed<RatingDetailsFragment>()!!.binding!! }
        // The buttons' clicks are set with the rating details, right before the screen sets the actions.
        runMainLooperUntil { activity.resumed<RatingDetailsFragment>()?.binding?.layoutRatedStore?.tvEditRating?.hasOnClickListeners() == true }
        screen().layoutRatedStore.run { assert(listOf(tvAddRating, tvEditRating, tvDeleteRating).none { it.isShown }) }
        // On to the products' step (shipping's first; its button takes a tap a second).
        screen().tvNext.scrolledIntoView().touch()
        runMainLooperUntil { screen().tvBack.isShown }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen().tvNext.scrolledIntoView().touch()
        fun row() = screen().rvRatedProducts.findViewHolderForAdapterPosition(0) as app.viewholders.OrderRatingViewHolder?
        runMainLooperUntil { screen().tvNext.title == "العودة" && row()?.binding?.ratingBar?.isShown == true }
        row()!!.binding.run { assert(listOf(tvAddRating, tvEditRating, tvDeleteRating).none { it.isShown }) }
    }

    /** A rated product's row bound with images, then without, then with them again (its holder kept): the images show again. */
    @Test
    fun aRatedProductsRowBoundAgainWithImagesShowsThem() {
        val (activity, _) = openTheRatingOfARatedOrder("again@store.test")
        val screen = { activity.resumed<RatingDetailsFragment>()!!.binding!! }
        runMainLooperUntil { activity.resumed<RatingDetailsFragment>()?.binding?.layoutRatedStore?.tvEditRating?.hasOnClickListeners() == true }
        screen().tvNext.scrolledIntoView().touch()
        runMainLooperUntil { screen().tvBack.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen().tvNext.scrolledIntoView().touch()
        fun row() = screen().rvRatedProducts.findViewHolderForAdapterPosition(0) as app.viewholders.OrderRatingViewHolder?
        runMainLooperUntil { screen().tvNext.title == "العودة" && row()?.binding?.ratingBar?.isShown == true }
        val adapter = screen().rvRatedProducts.adapter as app.feedback.OrderRatingAdapter
        for (images in listOf(arrayListOf("a.png"), null, arrayListOf("a.png"))) {
            adapter.items[0].feedback!!.images = images
            adapter.bindViewHolder(row()!!, 0)
        }
        assertEquals(android.view.View.VISIBLE, row()!!.binding.rvAttachedImages.visibility)
    }

    /** A rated product's edit sheet (from the products' step of a rated order) shows the product's form and not the store's. */
    @Test
    fun aRatedProductsEditSheetShowsTheProductsFormAlone() {
        server.catalogue.ratingsEditable = true
        val (activity, _) = openTheRatingOfARatedOrder("products@store.test")
        openTheRatedProductsEditSheet(activity)
        assertEquals(listOf(false, false), edit(activity)!!.generalRating.run { listOf(etComment, ratingBar) }.map { it.isShown })
    }

    /** An image picked for a rated product's review while the screen was made again (as on turning the device) is still uploaded and shown in the review. */
    @Test
    fun anImagePickedWhileTheScreenIsMadeAgainReachesTheReview() {
        server.catalogue.ratingsEditable = true
        server.catalogue.reviewImages = true
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val (activity, _) = openTheRatingOfARatedOrder("images@store.test", controller)
        openTheRatedProductsEditSheet(activity)
        val sheet = activity.allFragments().filterIsInstance<EditReviewSheetFragment>().first()
        runMainLooperUntil { edit(activity)!!.productRating.layoutAddImage.btnUpload.isShown }
        edit(activity)!!.productRating.layoutAddImage.btnUpload.touch(sheet.dialog!!.window!!.decorView)
        runMainLooperUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val requestCode = shadowOf(activity).nextStartedActivityForResult.requestCode
        controller.recreate()
        val again = controller.get()
        runMainLooperUntil { edit(again)?.productRating?.layoutAddImage?.btnUpload?.isShown == true }
        val picked = java.io.File.createTempFile("cup", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        again.activityResultRegistry.dispatchResult(requestCode, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        runMainLooperUntil { edit(again)?.productRating?.rvImages?.isShown == true }
    }

    /** The products' step of an order of two (the kettle and the dripper): a product's row collapsed shows neither its stars nor its review field nor what to write. */
    @Test
    fun aCollapsedProductRowShowsNoRatingForm() {
        val activity = startSignedUp(server, "two@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        callAs(server, token, "cart/submit", """{"action":"add","product_id":4,"quantity":1}""")
        orderADripper(server, token)
        server.orders.deliver(1)
        callAs(server, token, "orders/1/rating/store", """{"rating":4,"comment":"Good"}""")
        callAs(server, token, "orders/1/rating/shipping", """{"rating":5,"shipping_company_id":1}""")
        openTheRatingOfTheFirstOrder(activity)
        fun row() = activity.resumed<RatingDetailsFragment>()?.binding?.rvRateProducts?.findViewHolderForAdapterPosition(0)?.let { (it as app.ratingdetails.MyViewHolder).binding }
        runMainLooperUntil { row()?.run { tvRate.isShown && tvRate.text.startsWith("اكتب رأيك في المنتج") && ivCollapse.isShown } == true }
        row()!!.ivCollapse.scrolledIntoView().touch()
        runMainLooperUntil { row()?.ivCollapse?.text?.toString() == "\uea13" }
        row()!!.run { assert(listOf(ratingProduct, etReview, tvRate).none { it.isShown }) }
    }

    /** A rating link (a delivered order's "rate your order" link, opened while the app runs) opens that order's rating. */
    @Test
    fun aRatingLinkOpensTheOrdersRating() {
        val activity = startSignedUp(server, "linked@store.test")
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        orderADripper(server, token)
        server.orders.deliver(1)
        val words = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { words.getLanguageWords().pages.rating["rate"] != null }

        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://store.test/rating/1")))
        fun screen() = activity.resumed<RatingDetailsFragment>()
        runMainLooperUntil { screen()?.binding?.rating != null && screen()!!.view!!.shownText("تقييم الشحن") != null }
        assertEquals(1L, screen()!!.orderId)
    }

    /** A customer of [email] whose delivered dripper order is rated in full (rateTheDripperOrder), its rating opened from its page; the activity and the customer's token. */
    private fun openTheRatingOfARatedOrder(email: String, controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)): Pair<MainActivity, String> {
        val activity = startSignedUp(server, email, controller)
        val token = runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! }
        orderADripper(server, token)
        server.orders.deliver(1)
        rateTheDripperOrder(token)
        openTheRatingOfTheFirstOrder(activity)
        return activity to token
    }

    /** On the rating of a rated order, steps on to the products' and opens the first product's edit sheet. */
    private fun openTheRatedProductsEditSheet(activity: MainActivity) {
        fun screen() = activity.resumed<RatingDetailsFragment>()!!.binding!!
        runMainLooperUntil { activity.resumed<RatingDetailsFragment>()?.binding?.layoutRatedStore?.tvEditRating?.run { isShown && hasOnClickListeners() } == true }
        repeat(2) { screen().tvNext.scrolledIntoView().touch(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        fun row() = screen().rvRatedProducts.findViewHolderForAdapterPosition(0) as app.viewholders.OrderRatingViewHolder?
        runMainLooperUntil { row()?.binding?.tvEditRating?.isShown == true }
        row()!!.binding.tvEditRating.scrolledIntoView().touch()
        runMainLooperUntil { edit(activity)?.productRating?.ratingBar?.isShown == true }
    }

    private fun edit(activity: MainActivity) = activity.allFragments().filterIsInstance<EditReviewSheetFragment>().firstOrNull()?.binding

    /** The customer of [token] rates the dripper order on the server: the store 4 ("Good"), the shipping 5, the dripper 5. */
    private fun rateTheDripperOrder(token: String) {
        callAs(server, token, "orders/1/rating/store", """{"rating":4,"comment":"Good"}""")
        callAs(server, token, "orders/1/rating/shipping", """{"rating":5,"shipping_company_id":1}""")
        callAs(server, token, "orders/1/rating/products", """{"items":[{"product_id":3,"rating":5}]}""")
    }

    /** Once the store's words are in, opens order 1's page (as the orders list opens it) and taps its rate button. */
    private fun openTheRatingOfTheFirstOrder(activity: com.elmerio.features.mainActivity.MainActivity) {
        val words = (activity.generatedComponent() as ActivityComponentImpl).component
        runMainLooperUntil { words.getLanguageWords().pages.rating["rate"] != null }
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.orderDetailsFragment, bundleOf("order_id" to 1L))
        runMainLooperUntil { activity.resumed<OrderDetailsFragment>()?.view?.shownText("أضف تقييم") != null }
        activity.resumed<OrderDetailsFragment>()!!.view!!.shownText("أضف تقييم")!!.scrolledIntoView().touch()
    }

    /** The ratings screen (opened at its destination: no screen of the app links it) lists the customer's order that waits for a rating; its row opens that order's rating. */
    @Test
    fun theRatingsScreenListsAnOrderWaitingForItsRatingAndOpensIt() {
        val activity = startSignedUp(server, "waiting@store.test")
        orderADripper(server, runBlocking { activity.preferencesRepository.loginFlow.first()!!.token!! })
        Navigation.findNavController(activity, R.id.nav_host_container).navigate(R.id.ratingFragment)
        fun rows() = activity.resumed<com.elmerio.features.store.rating.RatingFragment>()?.binding?.recyclerView
        runMainLooperUntil { rows()?.findViewHolderForAdapterPosition(0) != null }
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        runMainLooperUntil { activity.resumed<RatingDetailsFragment>()?.orderId == 1L }
    }
}
