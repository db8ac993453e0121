/*
 * Bottom sheet that asks the customer to confirm account deletion. setupViews wires the delete and
 * cancel buttons, and createBinding passes the injected word table to the layout for its texts.
 * Delete clears the provider's shouldIntentToProfile flag, asks it for an alert aimed at the
 * profile destination, and then forwards the tapped view to a ViewClickDispatcher. Cancel only
 * dismisses the sheet.
 */
package com.elmerio.features.store.profile.subControllers

import com.elmerio.bases.BaseViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SheetFragmentDeleteAccountBinding
import app.startup.MainActivityViewModelProvider
import app.util.setClickHandler
import app.ui.clicks.ViewClickDispatcher
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountSheetFragment: Hilt_DeleteAccountSheetFragment<SheetFragmentDeleteAccountBinding, EmptyViewModel>() {
    val viewModel: EmptyViewModel by viewModels()
    /**
     * The base gets its view model from createViewModel, so this returns the fragment-scoped
     * EmptyViewModel that viewModels() creates or reuses.
     */
    override fun createViewModel(): BaseViewModel = viewModel
    @Inject
    lateinit var dialogHelper: MainActivityViewModelProvider
    @Inject
    lateinit var languageWords: LanguageWords

    override fun setupViews() {
        binding?.apply {
            btnDelete.setOnClickListener(this@DeleteAccountSheetFragment::onBtnDeleteClick)
            btnCancel.setClickHandler { onBtnCancelClick() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentDeleteAccountBinding = SheetFragmentDeleteAccountBinding.inflate(inflater, container, false).also {
       it.languageWords = languageWords
    }

    private fun onBtnDeleteClick(view: View){
        // The flag is set to false before showAlertDialog is called, so the alert is shown with
        // the flag already cleared.
        dialogHelper.shouldIntentToProfile = false
        dialogHelper.showAlertDialog(languageWords.getDeleteAccountSuccessMessageText(), languageWords.getNotificationsAlertsTitleText(),R.id.profileFragment, popupTo = R.id.profileFragment)
        // Then the customer is signed out (dialogHelper: MainActivity's logout) and the sheet closes.
        ViewClickDispatcher(this, 16).onClick(view)
    }

    private fun onBtnCancelClick(){
        dismiss()
    }

}
