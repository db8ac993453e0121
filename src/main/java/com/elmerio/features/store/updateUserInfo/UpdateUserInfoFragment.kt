package com.elmerio.features.store.updateUserInfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.action.UiAction
import app.databinding.UpdateUserInfoBinding
import app.orders.ui.OrderClickListener
import auth.ActivationAction
import com.elmerio.R
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The edit-profile screen's first step (edit_profile graph): the customer types a new mobile
 * number or e-mail, and the button checks the active tab and sends a code for it
 * (OrderClickListener type 4).
 */
@AndroidEntryPoint
class UpdateUserInfoFragment : Hilt_UpdateUserInfoFragment<UpdateUserInfoBinding, VerificationViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    /** The active tab and what was typed in it; replaced by the tab's data before a code is sent. */
    var authModel = AuthModel()

    /** The model that sends the code (the verification screen's). */
    val verificationViewModel: Lazy<VerificationViewModel> = viewModels()

    override fun createViewModel(): VerificationViewModel = verificationViewModel.value

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UpdateUserInfoBinding =
        UpdateUserInfoBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val screenBinding = binding ?: return
        // The host's flag picks the input: the new mobile number's, or the new e-mail's.
        val isPhone = arguments?.getBoolean("is_update_phone") ?: false
        authModel.authType = if (isPhone) AuthModel.TabType.Mobile else AuthModel.TabType.Email
        screenBinding.mobileTab.isVisible = isPhone
        screenBinding.emailTab.isVisible = !isPhone
        // The store's countries, as the login's phone input takes them.
        screenBinding.mobileTab.applyCountrySettings()
        screenBinding.buttonView.setOnClickListener(OrderClickListener(4, this, screenBinding))
    }

    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        // The code is sent: the activation screen checks it and saves the new value (is_update).
        if (action is ActivationAction) navigateToDestination(
            R.id.activationFragment,
            bundleOf("auth_model" to action.model, "is_update" to true, "arg_title" to languageWords.mobileApp.strings["activation"])
        )
    }
}
