package com.elmerio.bases

import androidx.viewbinding.ViewBinding as RootBinding

/**
 * The bottom sheets that give their view model as an override of [viewModel] (the cart's dates,
 * coupon, date web-view and delete sheets, the order's product-options sheet and the filters
 * sheet): createViewModel answers it, so the base observes that view model. The other sheets of
 * BaseBottomSheetFragment keep a view model of their own under the same name, private to them,
 * which is why the member is declared here and not on BaseBottomSheetFragment.
 */
abstract class BaseViewModelSheetFragment<VB : RootBinding, VM : BaseViewModel> : BaseBottomSheetFragment<VB, VM>() {

    abstract val viewModel: VM

    override fun createViewModel(): BaseViewModel = viewModel
}
