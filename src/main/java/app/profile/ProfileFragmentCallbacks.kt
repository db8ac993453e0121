/*
 * Bundles three fragment callbacks in one object. Pull-to-refresh and any fragment result both
 * reload the profile with isRefresh = true. An activity result that carries a URI is turned into a
 * file and uploaded as the profile image, in a coroutine tied to the fragment's lifecycle.
 */
package app.profile

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.util.FileUtils
import com.elmerio.features.store.profile.ProfileFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

class ProfileFragmentCallbacks(private val fragment: ProfileFragment) : SwipeRefreshLayout.OnRefreshListener,
    FragmentResultListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {

     fragment.viewModel.fetchProfile(isRefresh = true)
    }

    /**
     * The request key and the bundle are ignored, so every result triggers the same refresh.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.fetchProfile(isRefresh = true)
    }

    override fun onActivityResult(result: ActivityResult) {
   // A result with no intent or no URI, or a fragment with a null context, is dropped without any
   // action.
   result.data?.data?.let { uri ->
    val context = fragment.context ?:return
    val file = FileUtils.getFileFromUri(context, uri)
    // Precondition: the fragment's context must be a Hilt FragmentContextWrapper, or this cast
    // throws ClassCastException.
    val contextWrapper = context as ViewComponentManager.FragmentContextWrapper
     // lifecycleScope cancels the upload if the fragment is destroyed before it finishes.
     fragment.lifecycleScope.launch {
       uploadProfileImage(contextWrapper, file, fragment, uri)
     }
   }
    }
}
