package com.elmerio.bases

import androidx.viewbinding.ViewBinding as RootBinding

/**
 * The bottom sheets that give their view model as an override of [viewModel] (the filters
 * sheet): createViewModel answers it, so the base observes that view model. The other sheets of
 * BaseBottomSheetFragment keep a view model of their own under the same name (private, or public
 * with their own createViewModel, as the cart's and the order's sheets), which is why the member
 * is declared here and not on BaseBottomSheetFragment.
 */
abstract class BaseViewModelSheetFragment<VB : RootBinding, VM : BaseViewModel> : BaseBottomSheetFragment<VB, VM>() {

    abstract val viewModel: VM

    override fun createViewModel(): BaseViewModel = viewModel
}
