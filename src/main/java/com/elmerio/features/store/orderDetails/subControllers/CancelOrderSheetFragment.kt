/*
 * Shows a sheet that asks the user to confirm cancelling an order. The sheet cancels nothing
 * itself: the continue button reports the choice through the injected Callback and closes the
 * sheet, while the cancel button only closes it. The empty view model only fills the base class's
 * slot.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentCancelOrderBinding
import app.orders.events.Callback
import javax.inject.Inject
import app.util.onClick

@AndroidEntryPoint
class CancelOrderSheetFragment : Hilt_CancelOrderSheetFragment<SheetFragmentCancelOrderBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var factory: Callback

    private val viewModel: EmptyViewModel by viewModels ()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): SheetFragmentCancelOrderBinding {
        return SheetFragmentCancelOrderBinding.inflate(inflater, group, false).apply {
            // The layout reads its texts from the injected words, so they are set on the binding
            // as soon as it is inflated.
            languages = languageWords
        }
    }

    override fun createViewModel(): EmptyViewModel {
        return viewModel
    }

    override fun bindViews() {
        binding?.apply {
            btnContinue.setOnClickListener {
                // The callback is told before the sheet closes, and dismissAllowingStateLoss still
                // closes it when the state has already been saved.
                factory.orderCancelled()
                dismissAllowingStateLoss()
            }
            btnCancel.onClick { dismissAllowingStateLoss() }
        }
    }

}
