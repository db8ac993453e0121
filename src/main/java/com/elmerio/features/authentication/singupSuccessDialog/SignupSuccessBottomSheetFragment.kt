/*
 * Bottom sheet that confirms a finished sign-up; it binds the localized words into its layout and
 * routes the close button through a ViewClickDispatcher that holds this sheet.
 */
package com.elmerio.features.authentication.singupSuccessDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSignupSuccessBinding
import app.ui.clicks.ViewClickDispatcher
import javax.inject.Inject

@AndroidEntryPoint
class SignupSuccessBottomSheetFragment : Hilt_SignupSuccessBottomSheetFragment<SheetFragmentSignupSuccessBinding, EmptyViewModel>() {

    /**
     * Null until the opener assigns it, so a sheet shown without one has no dismiss action of its
     * own.
     */
    var dismissCallback: (() -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    override fun createViewModel() = viewModel
    /**
     * Private, so only this class reads it; createViewModel is how the base class gets it.
     */
    private val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentSignupSuccessBinding {
        val binding = SheetFragmentSignupSuccessBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }

    override fun setupViews() {
        binding?.let { binding ->
            binding.closeButton.setOnClickListener(
                ViewClickDispatcher(this, 0)
            )
        }
    }
}
