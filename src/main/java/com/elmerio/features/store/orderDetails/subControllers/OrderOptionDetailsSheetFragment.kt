/*
 * Shows one option of an ordered product in a sheet that can be closed. The product's name is the
 * title and the option text is the description, and both are read lazily from the "data" and
 * "optionName" arguments. The empty view model only fills the base class's slot.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.OrderProduct
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentOrderOptionDetailsBinding
import app.util.onClick

@AndroidEntryPoint
class OrderOptionDetailsSheetFragment :
    Hilt_OrderOptionDetailsSheetFragment<SheetFragmentOrderOptionDetailsBinding, EmptyViewModel>() {

    private val product by lazy {
        // A missing "data" argument leaves the product null, and the title then shows empty text.
        arguments?.getParcelable<OrderProduct?>("data")
    }

    private val optionValue by lazy {
        arguments?.getString("optionName") ?: ""
    }

    private val viewModel: EmptyViewModel by viewModels ()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SheetFragmentOrderOptionDetailsBinding {
        return SheetFragmentOrderOptionDetailsBinding.inflate(inflater, group, false)
    }

    override fun createViewModel(): EmptyViewModel {
        return viewModel
    }

    override fun bindViews() {
        binding?.apply {
            ivClose.onClick { dismissAllowingStateLoss() }
            // Both views fall back to empty text, so missing arguments give a blank sheet rather
            // than an exception.
            tvTitle.text = product?.name ?: ""
            tvDesc.text = optionValue
        }
    }

}
