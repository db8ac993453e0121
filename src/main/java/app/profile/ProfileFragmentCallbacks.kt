package app.profile

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.util.FileUtils
import com.elmerio.features.store.profile.ProfileFragment
import dagger.hilt.android.internal.managers.ViewComponentManager
import e.a_2
import e.b_2
import e4.i
import kotlinx.coroutines.launch

class ProfileFragmentCallbacks(private val fragment: ProfileFragment) : i,
    FragmentResultListener, b_2<a_2> {
    /**
     * Pull-to-refresh and any fragment result both force a fresh profile fetch.
     */
    override fun onRefresh() {

     fragment.viewModel.fetchProfile(refresh = true)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.fetchProfile(refresh = true)
    }

    override fun a(result: a_2) {
   result.e?.data?.let { uri ->
    val context = fragment.context ?:return
    val file = FileUtils.getFileFromUri(context, uri)
    // Throws ClassCastException if the context is not a Hilt fragment wrapper.
    val contextWrapper = context as ViewComponentManager.FragmentContextWrapper
     fragment.lifecycleScope.launch {
       uploadProfileImage(contextWrapper, file, fragment, uri)
     }
   }
    }
}
