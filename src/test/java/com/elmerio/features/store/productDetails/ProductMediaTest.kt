package com.elmerio.features.store.productDetails

import android.Manifest
import android.view.View
import android.webkit.WebView
import app.delegate.ScannerHolder
import app.store.viewholders.ProductImagesViewHolder
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.search.SearchFragment
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import org.junit.After
import org.junit.Assert.assertFalse
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.allFragments
import testing.dump
import testing.resumed
import testing.runMainLooperUntil
import testing.shownText
import testing.startSignedUp
import testing.tap
import testing.touch

@RunWith(RobolectricTestRunner::class)
class ProductMediaTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    /** Opens the page of [name] from the home, once it holds the server's details; the page. */
    private fun open(activity: MainActivity, name: String): ProductDetailsFragment {
        runMainLooperUntil { activity.window.decorView.shownText(name) != null }
        activity.window.decorView.shownText(name)!!.tap()
        runMainLooperUntil { activity.resumed<ProductDetailsFragment>()?.product?.productId != null }
        return activity.resumed<ProductDetailsFragment>()!!
    }

    /** Tapping the product's second image opens the zoomed slider on that image, with the product's images. */
    @Test
    fun aTappedImageOpensTheZoomedSliderAtIt() {
        val activity = startSignedUp(server, "viewer@store.test")
        val coffee = server.catalogue.product(1)
        val images = open(activity, coffee.name.ar).headerController!!.binding.rvProductImages
        images.scrollToPosition(1)
        runMainLooperUntil { images.findViewHolderForAdapterPosition(1) != null }
        images.findViewHolderForAdapterPosition(1)!!.itemView.touch()
        fun sheet() = activity.allFragments().filterIsInstance<ImageSliderZoomSheetFragment>().firstOrNull()?.takeIf { it.isResumed }
        val slider = { sheet()?.binding?.imageRecycler }
        try {
            runMainLooperUntil { sheet()?.thumbnailsAdapter?.itemCount == coffee.images.size && (slider()!!.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 1 }
        } catch (e: AssertionError) { println(sheet()?.dialog?.window?.decorView?.dump()); throw e }
    }

    /** The HTML that [web] was given, null before it loads any. */
    private fun loaded(web: WebView?) = web?.let { shadowOf(it).lastLoadDataWithBaseURL?.data ?: shadowOf(it).lastLoadData?.data }

    /** A product with a 3D view: its image's 3D badge opens the 3D sheet, which loads the product's model. */
    @Test
    fun aProducts3dBadgeOpensItsModel() {
        server.catalogue.models3d[3L] = "${server.baseUrl}models/dripper.glb"
        val activity = startSignedUp(server, "viewer@store.test")
        val images = open(activity, server.catalogue.product(3).name.ar).headerController!!.binding.rvProductImages
        images.scrollToPosition(1)
        runMainLooperUntil { images.findViewHolderForAdapterPosition(1) != null }
        (images.findViewHolderForAdapterPosition(1) as ProductImagesViewHolder).binding.iv3d.performClick()
        fun sheet() = activity.allFragments().filterIsInstance<Image3dBottomSheetFragment>().firstOrNull()?.takeIf { it.isResumed }
        runMainLooperUntil { loaded(sheet()?.binding?.modelWebView)?.contains(server.catalogue.models3d[3L]!!) == true }
    }

    /** The product page's details row opens the more-details sheet with the product's full description. */
    @Test
    fun theDetailsRowOpensTheFullDescription() {
        val activity = startSignedUp(server, "viewer@store.test")
        val coffee = server.catalogue.product(1)
        open(activity, coffee.name.ar).requireView().let { page -> runMainLooperUntil { page.shownText("التفاصيل") != null }; page.shownText("التفاصيل")!!.tap() }
        fun sheet() = activity.allFragments().filterIsInstance<MoreProductDetailsSheetFragment>().firstOrNull()?.takeIf { it.isResumed }
        runMainLooperUntil { loaded(sheet()?.binding?.webView)?.contains(coffee.description.ar) == true }
    }

    /**
     * A product code read by the QR screen opens its product in the product sheet (the digital
     * cards' page), whose details row opens the digital product's details with its description.
     */
    @Test
    fun aReadQrCodeOpensTheProductSheetAndItsDetails() {
        val activity = startSignedUp(server, "viewer@store.test")
        val dripper = server.catalogue.product(3)
        val sheet = openTheDripperDetailsByItsQrCode(activity)
        runMainLooperUntil { loaded(sheet()?.binding?.webViewProductDetails)?.contains(dripper.description.ar) == true }
        // The dripper has no size guide: its row stays hidden.
        assertFalse(sheet()!!.binding!!.sizeGuideContainer.isShown)
    }

    /** In a store that does not sell per branch, the dripper's details sheet, its words bound, shows no branch row ("اختر الفرع", the branch's name and availability). */
    @Test
    fun theDetailsSheetOfAStoreNotSellingPerBranchShowsNoBranchRow() {
        val activity = startSignedUp(server, "nobranch@store.test")
        val sheet = openTheDripperDetailsByItsQrCode(activity)
        runMainLooperUntil { sheet()?.binding?.selectBranchButton?.text?.toString() == "اختر الفرع" }
        sheet()!!.binding!!.run { assertFalse(sheet()!!.dialog!!.window!!.decorView.dump(), listOf(selectBranchButton, availabilityScopeName, availabilityLabel).any { it.isShown }) }
    }

    /** A product with a size guide shows its row on the details sheet; the row opens the size guide sheet, whose close icon closes it. */
    @Test
    fun aProductsSizeGuideOpensFromItsDetailsSheet() {
        server.catalogue.sizeGuideProductIds += 3
        val activity = startSignedUp(server, "sizer@store.test")
        val sheet = openTheDripperDetailsByItsQrCode(activity)
        runMainLooperUntil { sheet()?.binding?.sizeGuideContainer?.isShown == true }
        sheet()!!.binding!!.showSizeGuidesText.performClick()
        fun guide() = activity.resumed<SizeGuideSheetFragment>()
        runMainLooperUntil { guide()?.binding?.closeImg?.isShown == true }
        guide()!!.binding!!.closeImg.performClick()
        runMainLooperUntil { activity.allFragments().none { it is SizeGuideSheetFragment } }
    }

    /** Reads the dripper's QR code from the search's scanner, as a customer does; its product sheet's details row opens the details sheet (returned as a lookup). */
    private fun openTheDripperDetailsByItsQrCode(activity: MainActivity): () -> DigitalProductDetailsSheetFragment? {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The scanner's listener is static: an earlier test's is dropped, so that this screen's own is awaited.
        ScannerHolder.resultListener = null
        runMainLooperUntil { activity.resumed<HomePageFragment>() != null }
        activity.resumed<HomePageFragment>()!!.binding!!.toolbar.binding.searchView.binding.fakeLayout.performClick()
        runMainLooperUntil { activity.resumed<SearchFragment>() != null }
        activity.resumed<SearchFragment>()!!.binding!!.toolbar.binding.searchView.binding.btnQrCode.performClick()
        runMainLooperUntil { activity.resumed<QrCodeFragment>() != null && ScannerHolder.resultListener != null }
        val dripper = server.catalogue.product(3)
        ScannerHolder.resultListener!!.invoke(dripper.sku)
        runMainLooperUntil { activity.resumed<ProductDetailsDigitalCardsSheetFragment>() != null && activity.resumed<ProductDetailsFragment>()?.product?.productId == dripper.id }
        val page = activity.resumed<ProductDetailsFragment>()!!.requireView()
        runMainLooperUntil { page.shownText("التفاصيل") != null }
        page.shownText("التفاصيل")!!.tap()
        return { activity.allFragments().filterIsInstance<DigitalProductDetailsSheetFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /** The size guide's page, opened at its destination (its pager is built by nothing), loads the guide's address given to it. */
    @Test
    fun theSizeGuidePageLoadsItsGuide() {
        val activity = startSignedUp(server, "guide@store.test")
        val guide = server.baseUrl + "size-guides/1"
        androidx.navigation.Navigation.findNavController(activity, com.elmerio.R.id.nav_host_container)
            .navigate(com.elmerio.R.id.sizeGuideDetailsFragment, androidx.core.os.bundleOf("size_guide_url" to guide))
        fun page() = activity.resumed<com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment>()?.binding?.webView
        runMainLooperUntil { page()?.let { shadowOf(it).lastLoadedUrl } == guide }
    }
}
