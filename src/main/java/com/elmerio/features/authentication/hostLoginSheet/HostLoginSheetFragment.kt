/*
 * Shows the login inside a sheet by placing a HostLoginFragment in its holder, with arguments
 * marking it cancellable and opened from a sheet. The child finds this sheet as its parent
 * fragment and dismisses it when the login succeeds or is closed.
 */
package com.elmerio.features.authentication.hostLoginSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Lambda
import app.databinding.HostLoginSheetBinding as Logger2

@AndroidEntryPoint
class HostLoginSheetFragment: Hilt_HostLoginSheetFragment<Logger2, EmptyViewModel>() {
    val emptyViewModel by viewModels<EmptyViewModel>()
    override fun createViewModel(): BaseViewModel = emptyViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return Logger2.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setShowListenerWithOptions()
        // Skips adding a login fragment when the child manager already holds one, such as one
        // restored after re-creation, so only one login is shown.
        if (childFragmentManager.findFragmentById(R.id.host_login_fragment_holder) == null) {
            // allowStateLoss lets the commit run even after state is saved; the added fragment is
            // then lost if state is restored.
            childFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.host_login_fragment_holder, HostLoginFragment().apply {
                    arguments = bundleOf(
                        "is_cancelable" to true,
                        "is_from_sheet" to true,
                    )
                },null)
            }
        }
    }
    var callback: (() -> Unit)? = null

}
