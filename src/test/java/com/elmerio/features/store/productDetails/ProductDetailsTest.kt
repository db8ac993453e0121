package com.elmerio.features.store.productDetails

import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storeserver.StoreServer
import testing.runMainLooperUntil

@RunWith(RobolectricTestRunner::class)
class ProductDetailsTest {
    private val server = StoreServer.start()

    @After
    fun close() = server.stop()

    private fun all(v: View, out: MutableList<View> = ArrayList()): List<View> {
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out)
        return out
    }

    @Test
    fun theProductPageShowsTheServersProduct() {
        AppConfigHolder.baseUrl = server.baseUrl
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = Navigation.findNavController(activity, R.id.nav_host_container)
        runMainLooperUntil { navigation.currentDestination?.id == R.id.homeFragment }
        navigation.navigate(R.id.to_product_details_main, androidx.core.os.bundleOf("product" to com.elmerio.models.ProductDetails(id = 3)))
        runMainLooperUntil { navigation.currentDestination?.id == R.id.productDetailsFragment }
        val root = activity.window.decorView
        runMainLooperUntil { all(root).any { it is android.widget.TextView && it.isShown && it.text.toString() in setOf("قمع تقطير", "Pour-over dripper") } }
    }
}
