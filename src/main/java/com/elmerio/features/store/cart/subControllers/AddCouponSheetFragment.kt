/*
 * Shows the coupon entry sheet with the field already holding the code passed as "coupon_code".
 * The hint and button text come from the cart page words. The apply button's click goes to a
 * DispatchingClickListener that is given code 23, the binding and this sheet.
 */
package com.elmerio.features.store.cart.subControllers

import com.elmerio.bases.BaseViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentAddCuoponBinding as AddCouponSheetBinding
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddCouponSheetFragment : Hilt_AddCouponSheetFragment<AddCouponSheetBinding,EmptyViewModel>() {

    override val viewModel : EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Null when the argument is absent; the input then starts empty.
     */
    private val couponCode by lazy { arguments?.getString("coupon_code") }

    /** Applies the entered code (the cart's coupon apply, CartMultiActionLambda mode 0, given by the opener). */
    var onApplyCoupon: ((Any?) -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AddCouponSheetBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.let {
            it.couponInput.setText(couponCode)
            it.hintView.text = languageWords.pages.cart["enter_coupon"]

            it.applyButton.apply {
                setText(languageWords.pages.cart["apply"].orEmpty())
                // The listener gets the binding, so it can read the typed code from the input.
                setOnClickListener(app.productgrid.DispatchingClickListener(23, it, this@AddCouponSheetFragment))
            }
            lifecycleScope.launch {
                delay(100)
            }
        }
    }

}
