/*
 * Shows a bottom sheet with two options, edit and delete, for an address. Each option reports
 * onAddressDismiss(true) to the target fragment, then fires the matching AddressEditRemove action
 * through the injected DispatchLambda, then closes the sheet.
 */
package com.elmerio.features.menuTheme.branches

import com.elmerio.bases.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.R
import app.databinding.EditOrRemoverBranchBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.DispatchLambda
import javax.inject.Inject
import utils.getLanguageWord

@AndroidEntryPoint
class EditOrRemoverBranchBottomSheetFragment : Hilt_EditOrRemoverBranchBottomSheetFragment<EditOrRemoverBranchBinding, EmptyViewModel>() {

    val viewModel: EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel


    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var actionHelper: DispatchLambda

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): EditOrRemoverBranchBinding {
        inflater.inflate(R.layout.edit_or_remover_branch, parent,false).run {
            return EditOrRemoverBranchBinding.bind(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The title comes from languageWords under the key "edit"; deleteView uses the key
            // "delete" in the same way.
            editView.setTitle(getLanguageWord(languageWords, "edit"))
            // The listener is told first, then the action is sent, then the sheet is dismissed. If
            // the target fragment is missing or doesn't implement the listener, the safe cast
            // yields null, and only the action and the dismissal happen.
            editView.setOnClickListener {
                (targetFragment as? UpdateBottomSheetDissmissListener)?.onAddressDismiss(true)
                actionHelper.triggerAction(AddressEditRemove.AddressEdit)
                dismiss()
            }

            deleteView.setTitle(getLanguageWord(languageWords, "delete"))
            deleteView.setOnClickListener {
                (targetFragment as? UpdateBottomSheetDissmissListener)?.onAddressDismiss(true)
                actionHelper.triggerAction(AddressEditRemove.AddressRemove)
                dismiss()
            }
        }
    }
}
