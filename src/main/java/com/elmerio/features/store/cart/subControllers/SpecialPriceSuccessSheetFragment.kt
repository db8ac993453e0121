/*
 * A success sheet that shows a message from the arguments and offers two buttons. Both buttons run
 * closeCallback and then dismiss the sheet. Browse also uses the injected SuccessNavigator to open
 * the orders screen after dismissing.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dispatch2.MultiCaseLambda
import cart.SuccessNavigator
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import app.databinding.SheetFragmentSpecialPriceSuccessBinding as SheetFragmentSpecialPriceSuccessBaseBinding
import language.wordOf
import javax.inject.Inject

class SpecialPriceSuccessSheetFragment :
    Hilt_SpecialPriceSuccessSheetFragment<SheetFragmentSpecialPriceSuccessBaseBinding, CartViewModel>() {

    @Inject
    lateinit var successNavigator: SuccessNavigator

    /**
     * Optional; its return value is ignored, and when it is null the buttons only dismiss.
     */
    var closeCallback: (() -> Any?)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Empty when the argument is missing, so the title is blank.
     */
    private val message: String by lazy { arguments?.getString("message").orEmpty() }
    private val cartViewModel: CartViewModel by viewModels()

    override fun createViewModel(): CartViewModel = cartViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SheetFragmentSpecialPriceSuccessBaseBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            languageWords = this@SpecialPriceSuccessSheetFragment.languageWords
        }

    override fun setupViews() {
        binding?.apply {
            titleView.text = message

            val browse = languageWords.wordOf("browse")
            // Joins the two words with a space; if the order entry is null, the string template
            // renders it as the text null.
            val browseYourOrders = "$browse ${languageWords.pages.orders["order"]}"
            browseButton.text = browseYourOrders
            // Handle continue button click
            continueButton.setOnClickListener {
                closeCallback?.invoke()
                dismiss()
            }

            // Handle browse orders button click
            browseButton.setOnClickListener {
                closeCallback?.invoke()
                dismiss()
                // Navigation happens after the callback and dismiss have run.
                successNavigator.navigateToOrders()
            }
        }
    }
}
