/*
 * Presents a sheet that collects an email or phone number for a notify-me request on a product.
 * Arguments give the product id and which contact fields to show. Submit passes the id and both
 * inputs to a parent NotifyMeListener, or else to a SwitchClickListener. LoadingStateEvent puts
 * the submit button into its loading state, and DismissAction closes the sheet.
 */
package com.elmerio.features.store.notifyMe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.action.LoadingStateEvent
import app.action.UiAction
import app.databinding.NotifyMeSheetBinding
import app.store.notifyme.DismissAction
import app.store.notifyme.NotifyMeListener
import app.ui.categories.SwitchClickListener
import app.util.appendRequiredMark
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotifyMeSheetFragment :
    Hilt_NotifyMeSheetFragment<NotifyMeSheetBinding, NotifyMeSheetViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    val availabilityNotify by lazy {
        // Read on first use; a missing bundle or key fails here, since requireArguments throws and
        // the cast rejects null.
        requireArguments().getSerializable("availability_notify") as Product.AvailabilityNotify
    }

    /**
     * getInt yields 0 when the key is absent.
     */
    val productId by lazy { requireArguments().getInt("product_id") }

    /**
     * Null when the parent fragment does not implement NotifyMeListener (the nav host that shows
     * the product page's sheet), and then submit sends the request itself.
     */
    val notifyMeListener by lazy { parentFragment as? NotifyMeListener }

    /**
     * Typed as BaseViewModel, so createViewModel casts it back to the concrete class.
     */
    val viewModel: BaseViewModel by viewModels<NotifyMeSheetViewModel>()
    override fun createViewModel() = viewModel as NotifyMeSheetViewModel

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): NotifyMeSheetBinding =
        NotifyMeSheetBinding.inflate(inflater, group, false).also { it.languageWords = languageWords }

    override fun bindViews() {
        binding?.apply {
            // A null flag counts as false and hides that field.
            etEmail.isVisible = availabilityNotify.email == true
            etPhoneNumber.isVisible = availabilityNotify.sms == true
            tvEmail.text = languageWords.pages.checkout["email"]
            tvMobile.text = languageWords.pages.checkout["mobile"]
            // Both labels get the required mark even when their field is hidden.
            tvMobile.appendRequiredMark()
            tvEmail.appendRequiredMark()
            btnCancel.setOnClickListener {
                // Closes the sheet even after state is saved, where dismiss() would throw.
                dismissAllowingStateLoss()
            }
            btnSubmit.setOnClickListener {
                // Both inputs are sent even if a field is hidden; inside apply, this is the
                // binding.
                notifyMeListener?.onNotifyMe(
                    productId,
                    etEmail.input,
                    etPhoneNumber.input
                ) ?: SwitchClickListener(22, this, this@NotifyMeSheetFragment).onClick(it)
            }
        }
    }

    override fun onInAction(action: UiAction) {
        super.onInAction(action)
        when (action) {

            is LoadingStateEvent -> {
                binding?.btnSubmit?.setLoading(action.isLoading, true)
            }

            is DismissAction -> {
                dismissAllowingStateLoss()
            }

        }
    }

}
