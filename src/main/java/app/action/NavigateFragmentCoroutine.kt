package app.action

import android.os.Bundle
import com.elmerio.bases.BaseFragment
import navigation.NavigationHelper

suspend fun BaseFragment<*>.navigateFragmentCoroutine(
    destinationId: Int?,
    requestCode: Int,
    bundle: Bundle?
) {
    val navigated = destinationId?.let { hostId ->
        activity?.let { io.sentry.config.a_2.n(it, hostId).n(requestCode, bundle) }
    }
    // Falls back to this fragment's own nav controller when the activity route yields null, such
    // as a null destinationId.
    if (navigated == null)
        NavigationHelper.findNavController(this).n(requestCode, bundle)
}
