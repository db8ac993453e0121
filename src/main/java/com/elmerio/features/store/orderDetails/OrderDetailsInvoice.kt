package com.elmerio.features.store.orderDetails

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.util.AppConfigHolder
import com.elmerio.R

/**
 * Opens the invoice of the shown order in the invoice screen, which can print it. The page is the
 * order's invoice under the store's API address; the order number names the printed file.
 */
fun OrderDetailsViewModel.openInvoice(activity: Activity) {
    val details = orderDetails ?: return
    val orderId = details.id ?: return
    Navigation.findNavController(activity, R.id.nav_host_container).navigate(
        R.id.digitalFilesFragment,
        bundleOf(
            "url" to "${AppConfigHolder.baseUrl}orders/$orderId/invoice",
            "orderId" to orderId,
            "invoiceFallbackUrl" to (details.referenceId ?: orderId).toString(),
        )
    )
}
