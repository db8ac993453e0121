/*
 * Shows a bottom sheet whose only action is an update button that opens the app store. It holds no
 * state, so its view model is an EmptyViewModel supplied to the base class.
 */
package com.elmerio.features.forceUpdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentForceUpdateBinding as ForceUpdateSheetBinding
import app.store.listeners.AppStoreClickListener
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ViewUtils

@AndroidEntryPoint
class ForceUpdateSheetFragment : Hilt_ForceUpdateSheetFragment<ForceUpdateSheetBinding, EmptyViewModel>() {
private val viewModel: EmptyViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ForceUpdateSheetBinding =
        ForceUpdateSheetBinding.inflate(inflater, container, false)

    override fun createViewModel(): BaseViewModel = viewModel
    override fun setupViews() {
        setShowListenerWithFlags(false)
        binding?.run {
            // The container fills the width. Its height is set in pixels to the first value of
            // ElmerioUtils.getScreenSize().
            container.layoutParams  = ViewUtils.createLayoutParams(LayoutSize.FILL, heightPx = ElmerioUtils.getScreenSize().first )
            btnUpdate.setOnClickListener(AppStoreClickListener())
        }
    }
}
