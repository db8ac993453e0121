/*
 * Asks the user to confirm logging out in a bottom sheet. The logout button calls
 * logoutHelper.logout() and then dismisses the sheet, while cancel only dismisses it. The injected
 * word list is handed to the binding during inflation.
 */
package com.elmerio.features.authentication.logoutDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentLogoutConfirmationBinding as LogoutConfirmationBinding
import javax.inject.Inject
import superapp.LoginBySuperApp

@AndroidEntryPoint
class LogoutConfirmationBottomSheetFragment :
    Hilt_LogoutConfirmationBottomSheetFragment<LogoutConfirmationBinding, EmptyViewModel>() {
    /**
     * Private here, but still returned by createViewModel for the base class.
     */
    private val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var logoutHelper: LoginBySuperApp

    @Inject
    lateinit var languageWords: LanguageWords

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LogoutConfirmationBinding {
        return LogoutConfirmationBinding.inflate(inflater, container, false).apply {
            languageWords = this@LogoutConfirmationBottomSheetFragment.languageWords
        }
    }

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun setupViews() {
        binding?.apply {
            btnLogout.setOnClickListener {
                // Logout runs before dismiss, so the sheet stays open until logout() returns.
                logoutHelper.logout()
                dismiss()
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
