/*
 * Navigates from a fragment to requestCode with bundle. It uses the activity's NavController for
 * the view with id destinationId when that id and an activity exist. Otherwise it falls back to
 * the fragment's NavHostFragment controller.
 */
package app.action

import android.os.Bundle
import com.elmerio.bases.BaseFragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

suspend fun BaseFragment<*, *>.navigateFragmentCoroutine(
    destinationId: Int?,
    requestCode: Int,
    bundle: Bundle?
) {
    // navigated is non-null only when the activity path called navigate, since navigate returns
    // Unit.
    val navigated = destinationId?.let { hostId ->
        activity?.let { Navigation.findNavController(it, hostId).navigate(requestCode, bundle) }
    }
    if (navigated == null)
        NavHostFragment.findNavController(this).navigate(requestCode, bundle)
}
