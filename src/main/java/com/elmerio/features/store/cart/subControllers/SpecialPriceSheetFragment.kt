/*
 * A confirmation sheet for a special price that shows an icon tinted with the store's primary
 * color and two buttons. Confirm runs the caller's callback and then closes the sheet, and cancel
 * only closes it.
 */
package com.elmerio.features.store.cart.subControllers

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dispatch2.MultiCaseLambda
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import app.databinding.SheetFragmentSpecialPriceBinding as SheetFragmentSpecialPriceBaseBinding
import graphics.VectorIconLoader
import app.util.ViewUtils
import app.util.setSafeOnClickListener
import javax.inject.Inject

class SpecialPriceSheetFragment :
    Hilt_SpecialPriceSheetFragment<SheetFragmentSpecialPriceBaseBinding, CartViewModel>() {

    /**
     * Set by the caller before showing the sheet; if it is null, confirm just dismisses.
     */
    var callback: MultiCaseLambda? = null

    @Inject
    lateinit var languageWords: LanguageWords

    private val cartViewModel: CartViewModel by viewModels()

    override fun createViewModel(): CartViewModel = cartViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SheetFragmentSpecialPriceBaseBinding.inflate(inflater, container, false).apply {
            // The layout binding receives the injected words at inflation, so its texts can be
            // bound without code in setupViews.
            languageWords = this@SpecialPriceSheetFragment.languageWords
        }

    override fun setupViews() {
        binding?.apply {
            confirmButton.setOnClickListener {
                // The callback runs before dismiss, while the sheet is still attached.
                callback?.invoke()
                dismiss()
            }
            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            // Icon tinted with the store's primary color
            val context = requireContext()
            val primaryColor = app.util.primaryColor()
            val drawable = VectorIconLoader.create(
                context.resources,
                R.drawable.ic_special_price_tag,
                context.theme
            )
            // SRC_IN keeps the drawable's shape and alpha and replaces its colors with the primary
            // color.
            drawable.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
            iconView.setImageDrawable(drawable)
        }
    }
}
