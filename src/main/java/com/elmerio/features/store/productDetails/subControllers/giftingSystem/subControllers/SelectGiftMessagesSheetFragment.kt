/*
 * Shows the gift messages passed as arguments as a single-choice radio list in a sheet.
 * onViewCreated clears the options group, sets the title and the close and back listeners, and
 * builds one styled radio button per message. The message whose text equals the preselected text
 * starts checked. The group's check listener is detached while the buttons are added and attached
 * only after the last one.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import com.elmerio.R
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import app.compat.ContextColors
import app.databinding.SheetFragmentSelectGiftMessagesBinding
import app.gifting.cities.GiftMessagesArgsLambda
import app.gifting.cities.GiftTextLambda
import app.gifting.cities.RadioCheckListener
import app.gifting.cities.SheetClickListener
import gifting.GiftTextSelectedCallback
import app.util.DimensionUnit
import app.util.LayoutSize
import util.ParseColor
import app.util.createDrawable
import app.util.createLayoutParams
import app.util.dimension
import app.util.dpToPx
import util.getThemeColor
import util.getWhiteColor
import app.util.setNormalFont
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import javax.inject.Inject

class SelectGiftMessagesSheetFragment :
    Hilt_SelectGiftMessagesSheetFragment<SheetFragmentSelectGiftMessagesBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ) = SheetFragmentSelectGiftMessagesBinding.inflate(inflater, group, false).also {
        it.languageWord = languageWords
    }

    /**
     * lateinit, so reading it before it is assigned throws.
     */
    lateinit var giftMessageListener: GiftTextSelectedCallback
    /**
     * Null when the argument is missing, in which case no options are added.
     */
    internal val giftMessages: ArrayList<ProductDetails.GiftIText>? by lazy { GiftMessagesArgsLambda(this)() as ArrayList<ProductDetails.GiftIText>? }
    /**
     * Cast without null allowance, so the argument must be a String. An empty string means nothing
     * is preselected.
     */
    private val selectedGiftMessage: String by lazy { GiftTextLambda(this, 0)() as String }
    var selectedGift: ProductDetails.GiftIText? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setShowListenerWithFlags(this, true, 3)
        binding?.apply {
            optionsGroup.apply {
                // Clears options left in the group, so building again does not duplicate them.
                if (childCount > 0)
                    removeAllViews()
            }
            titleView.apply {
                text = languageWords.blocks.buyAsGift["select_gift_message"]
                textSize = 16f
            }
            closeView.setOnClickListener(SheetClickListener(this@SelectGiftMessagesSheetFragment, 0))
            backView.setOnClickListener(SheetClickListener(this@SelectGiftMessagesSheetFragment, 1))
            // The first matching state wins: enabled buttons get the text color, and disabled ones
            // get the second color.
            val colorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                ),
                intArrayOf(
                    ContextColors.getColor(requireContext(), R.color.text_main_dark),
                    ContextColors.getColor(requireContext(), R.color.text_disabled_gray)
                )
            )
            this@SelectGiftMessagesSheetFragment.binding?.optionsGroup?.let { group ->
                group.apply {
                    // Detached first because adding an already checked button makes the group
                    // record it as checked and report the change. Without this, the preselection
                    // would fire the listener during the build.
                    setOnCheckedChangeListener(null)
                    giftMessages?.forEach { option ->

                        val radioButton = AppCompatRadioButton(context, null).apply {
                            // The button id is the message's id, so the group's checked id is the
                            // chosen message's id. A message with a null id throws here.
                            id = option.id!!.toInt()
                            setNormalFont()

                            dpToPx(12f).let { setPadding(it, it, it, it) }

                            includeFontPadding = false
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START

                            setSupportButtonTintList(colorList)
                            textSize = 14f

                            layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
                                bottomMargin = dpToPx(8f)
                            }

                            text = option.text
                            // Exact, case-sensitive text match. With "Happy birthday" preselected,
                            // only the option whose text is exactly "Happy birthday" starts
                            // checked.
                            isChecked = selectedGiftMessage.isNotEmpty() && selectedGiftMessage == option.text
                            setTextColor(getThemeColor(R.color.text_main_dark))
                            // Every button is enabled, so the tint list above always resolves to
                            // the main text color here.
                            isEnabled = true

                            val radius = dimension(8f, DimensionUnit.DP)
                            val color = ParseColor("#FCFCFC")
                            background =
                                createDrawable(
                                    radius = radius,
                                    color = color
                                )

                        }

                        addView(radioButton)
                    }
                    // Attached only after all buttons exist, so only the user's later choices
                    // reach the listener.
                    setOnCheckedChangeListener(RadioCheckListener(this@SelectGiftMessagesSheetFragment, 0))

                }
            }
        }
    }

    override fun createViewModel(): EmptyViewModel {
        return viewModel
    }
}
