/*
 * Coroutine body started by ProductOptionClickListener. It tests the fragment's pending value with
 * MediaUrlChecker. A media URL launches the storage permission request, and any other value is
 * opened through ElmerioUtils.openUrl.
 */
package app.orders

import app.util.MediaUrlChecker
import app.util.ElmerioUtils
import app.util.StoragePermissions
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.views.widgets.ElmerioTextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidateNameCoroutine(
    val fragment: OrderProductOptionsSheetFragment,
    val view: ElmerioTextView,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The checked value is captured here. The fallback below uses this same captured value.
        val pendingValue = fragment.pendingValue
        // The check runs on the IO dispatcher
        val valid = withContext(Dispatchers.IO) { MediaUrlChecker(pendingValue).isMediaUrl() }
        // After withContext, execution is back on the caller's dispatcher, which is main when the
        // click listener started it. So the launcher and openUrl run there.
        if (valid) {
            fragment.resultLauncher.launch(StoragePermissions.permissions)
        } else {
            val context = view.context
            if (context != null) {
                ElmerioUtils.openUrl(context, pendingValue)
            }
        }
    }
}
