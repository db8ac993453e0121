/*
 * Shows a bottom sheet colour picker, optionally preset from an initial colour, and reports the
 * chosen colour as a hex string with a leading #. All views are wired in onFirstViewCreated: the
 * picker is linked to its listener, the alpha and brightness sliders and the hex text field. Only
 * the select button passes the result to callback and then dismisses the sheet.
 */
package com.elmerio.features.store.productOptions.subControllers

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.productoptions.args.SelectColorArgumentGetter
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentColorSelectionBinding
import javax.inject.Inject
import productoptions.ColorPickerTouchListener
import subcontrollers.SelectColorListener
import watchers.HexTextWatcher

@AndroidEntryPoint
class SelectColorBottomSheetFragment :
    Hilt_SelectColorBottomSheetFragment<SheetFragmentColorSelectionBinding, EmptyViewModel>() {
    private val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords
    private val title: String? by lazy { SelectColorArgumentGetter(this, 2)() as String? }

    private val initialColor: String? by lazy { SelectColorArgumentGetter(this, 0)() as String? }

    /**
     * The caller sets this before the user presses select; when it is null, select still dismisses
     * but reports nothing.
     */
    var callback: ((String) -> Unit)? = null


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return SheetFragmentColorSelectionBinding.inflate(
            inflater, container, false
        ).apply {
            // Passes the injected LanguageWords into the generated binding's variable of the same
            // name.
            languageWords = this@SelectColorBottomSheetFragment.languageWords
        }
    }

    override fun createViewModel() = viewModel


    override fun onFirstViewCreated() {
        setDefaultShowListener()
        binding?.let {
            it.titleView.text = title

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // only null and empty values are filtered out here.
            if(!initialColor.isNullOrEmpty())
                it.colorPicker.setInitialColor(Color.parseColor(initialColor))
            it.colorPicker.setColorListener(SelectColorListener(it))
            it.colorPicker.attachAlphaSlider(it.alphaSlideBar)
            it.colorPicker.attachBrightnessSlider(it.brightnessSlideBar)

            it.etHexaColor.addTextChangedListener(HexTextWatcher(it, 7))
            it.closeButton.setOnClickListener { dismiss() }
            // Apply only stores the current hex on the button's own tag; it neither calls callback
            // nor dismisses the sheet.
            it.applyButton.setOnClickListener { selectedColorView ->
                it.colorPicker.colorEnvelope?.let { color ->
                    selectedColorView.tag = "#${color.hexCode}"
                }
            }

            // When the picker has no colour envelope, the press does nothing and the sheet stays
            // open; otherwise callback runs before dismiss.
            it.selectButton.setOnClickListener { selectBtnView ->
                it.colorPicker.colorEnvelope?.let { color ->
                    selectBtnView.tag = "#${color.hexCode}"
                    callback?.invoke("#${color.hexCode}")
                    this.dismiss()
                }

            }
            it.colorPicker.setOnTouchListener(ColorPickerTouchListener(1))
        }
    }
}
