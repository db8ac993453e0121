/*
 * Shows a bottom sheet with a localized message and a cancel control that dismisses it, backed by
 * an empty view model.
 */
package com.elmerio.features.ralbeZaFragment.paymentDisableDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentPaymentDisableBinding as FragmentPaymentDisableBinding
import javax.inject.Inject
import app.localization.getWord
import app.util.setClickHandler

@AndroidEntryPoint
class PaymentDisableSheetFragment : Hilt_PaymentDisableSheetFragment<FragmentPaymentDisableBinding, EmptyViewModel>() {

    private val sheetViewModel : EmptyViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords

    override fun createViewModel(): BaseViewModel = sheetViewModel

    /**
     * The binding gets no language words; the message text is set in code instead.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        FragmentPaymentDisableBinding.inflate(inflater, group, false)


    override fun setupViews() {
        // Nothing is set up without a binding. The word is cast to CharSequence?, so null leaves
        // the message empty and any other type throws.
        binding?.let { binding ->
            binding.tvMessage.text = languageWords.getWord("will_enable_after_publishing_app") as CharSequence?
            binding.tvCancel.setClickHandler { dismiss() }
        }
    }

}
