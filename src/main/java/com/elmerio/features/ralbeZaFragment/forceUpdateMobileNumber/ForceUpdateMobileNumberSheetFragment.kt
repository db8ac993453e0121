/*
 * Asks the user for a new mobile number in a bottom sheet whose confirm button is handed to
 * SwitchClickListener. The results come back through onAction. OtpSentAction reveals the PIN
 * field, NavigateBackAction leaves the screen, and LoadingStateEvent drives the button's loading
 * state.
 */
package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import app.action.LoadingStateEvent
import app.action.UiAction as UIAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentForceUpdateMobileBinding as FragmentForceUpdateMobileBinding
import forceupdate.NavigateBackAction
import forceupdate.OtpSentAction
import javax.inject.Inject
import keyboard.showKeyboard
import androidx.navigation.fragment.NavHostFragment
import app.ui.categories.SwitchClickListener

@AndroidEntryPoint
class ForceUpdateMobileNumberSheetFragment : Hilt_ForceUpdateMobileNumberSheetFragment<FragmentForceUpdateMobileBinding, ForceUpdateMobileNumberViewModel>() {

    private val sheetViewModel : ForceUpdateMobileNumberViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords

    override fun createViewModel(): BaseViewModel = sheetViewModel

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FragmentForceUpdateMobileBinding.inflate(inflater, group, false).also { it.languageWords = languageWords }

    override fun setupViews() {
        setShowListenerWithOptions(false)
        // The number field enables confirm only while its validator passes. Once the PIN field is
        // shown, both listeners write isEnabled, and whichever fired last decides.
        binding?.let { binding ->
            binding.mobileNumberInput.doAfterTextChanged = { _, _ ->
                binding.btnConfirm.isEnabled = binding.mobileNumberInput.numberValidator.isValid()
            }
            // Any non-empty PIN enables confirm, whatever the number's validity.
            binding.pinView.doAfterTextChanged { text ->
                binding.btnConfirm.isEnabled = !text.isNullOrEmpty()
            }
            binding.btnConfirm.setOnClickListener {
                // The button goes into its loading state, and a valid number goes to the server
                // (SwitchClickListener 7): OtpSentAction, or NavigateBackAction once it is saved.
                binding.btnConfirm.setLoading(true, true)
                SwitchClickListener(7, binding, this).onClick(it)
            }
        }
    }

    override fun onAction(action: UIAction) {
        super.onAction(action)
        when (action) {
            is LoadingStateEvent -> {
                // The validator is read again at each event, so the button's state after loading
                // matches the number currently typed.
                binding?.let { binding ->
                    binding.btnConfirm.setLoading(action.isLoading, binding.mobileNumberInput.numberValidator.isValid())
                }
            }

            is OtpSentAction -> {
                // The field is made visible before the keyboard is asked for, so the focus target
                // is on screen.
                binding?.pinView?.visibility = View.VISIBLE
                binding?.pinView?.let { showKeyboard(it) }
            }

            is NavigateBackAction -> {
                // The nav controller is found from this fragment, so the pop acts on the stack
                // that holds this sheet.
                NavHostFragment.findNavController(this).popBackStack()
            }

        }
    }

}
