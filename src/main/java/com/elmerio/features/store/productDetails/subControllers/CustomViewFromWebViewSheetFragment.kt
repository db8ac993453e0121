/*
 * Shows a View passed to the constructor inside this bottom sheet's flContainer, after setting the
 * dialog's show listener.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.action.BottomSheetShowListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import app.databinding.SheetFragmentCustomViewFromWebviewBinding

class CustomViewFromWebViewSheetFragment(val customView: View) : BaseBottomSheetFragment<SheetFragmentCustomViewFromWebviewBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SheetFragmentCustomViewFromWebviewBinding.inflate(inflater, parent, false)

    override fun createViewModel(): EmptyViewModel = viewModel
    override fun onFirstViewCreated() {
        dialog?.setOnShowListener(BottomSheetShowListener(false, false, true))
        binding?.flContainer?.apply {
            // Removing the view first means running this again on the same container does not give
            // the view a second parent, which addView would reject.
            removeView(customView)
            addView(customView)
        }
    }
}
