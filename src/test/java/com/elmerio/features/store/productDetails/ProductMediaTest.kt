package com.elmerio.features.store.productDetails

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import org.junit.After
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
        images.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        fun sheet() = activity.allFragments().filterIsInstance<ImageSliderZoomSheetFragment>().firstOrNull()?.takeIf { it.isResumed }
        val slider = { sheet()?.binding?.imageRecycler }
        try {
            runMainLooperUntil { sheet()?.thumbnailsAdapter?.itemCount == coffee.images.size && (slider()!!.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 1 }
        } catch (e: AssertionError) { println(sheet()?.dialog?.window?.decorView?.dump()); throw e }
    }
}
