/*
 * Shows a bottom sheet of language radio rows and reports the chosen SchemaModel.Supported once
 * GetLanguageSuccess arrives from the view model. Rows come from the "language_list" argument or
 * from the store's languages, each tagged with its Supported and given its position as its id. The
 * radio group's listener keeps selectedSupported current, and handleAction reads it. On success, a
 * sheet opened from settings saves the language through settingsRepository; any other sheet
 * invokes onLanguageSelected and dismisses.
 */
package com.elmerio.features.store.selectLanguage

import app.action.ExpandBottomSheetListener
import app.action.LoadingStateEvent
import app.action.UiAction
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.setPadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.config.SchemaRepository
import app.config.SchemaRepository2
import config.SettingsRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSelectLanguageBinding as SheetSelectionBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.selectlanguage.GetLanguageSuccess as LanguageSuccess
import app.selectlanguage.SelectLanguageClickListener
import app.selectlanguage.CheckSelectedLanguage
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.LayoutSize
import util.applyLanguageDirection
import app.util.dp
import app.util.getColor
import util.getFont
import util.getShapeDrawable
import app.util.marginParams
import app.util.parseHexColor
import app.util.setNormalFont
import app.util.toPx
import javax.inject.Inject

@AndroidEntryPoint
class SelectLanguageSheetFragment :
    Hilt_SelectLanguageSheetFragment<SheetSelectionBinding, SelectLanguageViewModel>() {
    
    // ==========  Arguments  ==========
    
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null
    /**
     * Read in createBinding and onFirstViewCreated, so it must be assigned before the view is
     * created.
     */
    lateinit var languageWords: LanguageWords
    /**
     * Selection used until a row is checked: a right-to-left language with ISO code "ar".
     */
    var selectedSupported = SchemaModel.Supported(rtl = true, isoCode = "ar")
    
    // ==========  Injection  ==========
    
    @Inject
    lateinit var schemaRepository: SchemaRepository
    
    /**
     * Used only when the sheet was opened from settings, to store the chosen language.
     */
    @Inject
    lateinit var settingsRepository: SettingsRepository

    /** The stored current language, read and written by the sheet's coroutines. */
    @Inject
    lateinit var languageDataStore: SchemaRepository2

    /** The same selection as [selectedSupported], as the sheet's coroutines name it. */
    var selectedLanguage: SchemaModel.Supported
        get() = selectedSupported
        set(value) {
            selectedSupported = value
        }

    /** The same callback as [onLanguageSelected]. */
    val onSelected: ((SchemaModel.Supported) -> Unit)?
        get() = onLanguageSelected
    
    val viewModel: SelectLanguageViewModel by viewModels()
    
    // ==========  Lifecycle  ==========
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SheetSelectionBinding.inflate(inflater, container, false).also {
            lifecycleScope.launch {
                it.applyLanguageDirection()
            }
            it.setLanguageWords(languageWords)
        }
    
    override fun createViewModel(): BaseViewModel = viewModel
    
    override fun onFirstViewCreated() {
        // Null arguments count as not opened from settings.
        val isFromSettings = fromSettings == true
        dialog?.setOnShowListener(ExpandBottomSheetListener(isFromSettings))
        
        binding?.title?.text = languageWords.blocks.header["change_language"]
        binding?.closeView?.setOnClickListener { dismiss() }
        binding?.confirmButton?.setOnClickListener(SelectLanguageClickListener(this, 1))
        // A checked row whose tag is not a Supported leaves selectedSupported unchanged.
        binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            (group.findViewById<View>(checkedId)?.tag as? SchemaModel.Supported)?.let {
                selectedSupported = it
            }
        }
        
        // first() takes only the current value of languagesFlow, so later emissions do not rebuild
        // the rows. A null value or a null supported list adds no rows.
        lifecycleScope.launch {
            // Without a list (the splash's picker) the rows are the store's languages, whose positions
            // a row's check reads (RadioCheckListener 3, LoadSupportedLanguages).
            (languageList ?: schemaRepository.languagesFlow.first()?.supported)?.forEachIndexed { index, supported ->
                addLanguageOption(supported, index)
            }
        }
    }
    
    // ==========  Actions and Communication  ==========
    
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> binding?.confirmButton?.setLoading(action.isLoading, true)
            is LanguageSuccess -> if (fromSettings == true) {
                // When opened from settings, the language is only saved: onLanguageSelected is not
                // invoked and the sheet stays open.
                lifecycleScope.launch {
                    settingsRepository.saveSelectedLanguage(selectedSupported)
                }
            } else {
                // dismissAllowingStateLoss does not throw if the state was already saved, which
                // can happen because this runs after the view model's asynchronous load.
                onLanguageSelected?.invoke(selectedSupported)
                dismissAllowingStateLoss()
            }
        }
    }
    
    // ==========  Utils  ==========
    
    private fun addLanguageOption(supported: SchemaModel.Supported, index: Int) {
        // Both tint states use AppConfigHolder.backgroundColor, so disabled rows keep the same
        // radio colour.
        var primaryColor = AppConfigHolder.backgroundColor
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
            intArrayOf(primaryColor, primaryColor)
        )
        
        AppCompatRadioButton(context, null).apply {
            // The position in the list becomes the view id, which the radio group's listener
            // resolves back to this row.
            id = index
            includeFontPadding = false
            setNormalFont()
            setPadding(dp(12f))
            tag = supported
            textSize = 14f
            buttonTintList = colorStateList
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(getColor(R.color.grey100))
            typeface = context.getFont(FontTypeface.MEDIUM)
            layoutParams = marginParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
                bottomMargin = dp(8f)
            }
            text = supported.name
            
            lifecycleScope.launch {
                // Checks the row when its Supported equals selectedSupported. With the default,
                // only a row equal to the "ar" selection starts checked.
                isChecked = supported == selectedSupported
            }
            // The row of the stored language is checked and becomes the selection (CheckSelectedLanguage).
            lifecycleScope.launch(block = CheckSelectedLanguage(supported, this@SelectLanguageSheetFragment, this))
            
            // Each row gets a light fill with 8dp rounded corners.
            background = getShapeDrawable(
                backgroundColor = parseHexColor("#FCFCFC"),
                cornerRadius = 8f.toPx(DimensionUnit.DP)
            )
        }.also { binding?.radioGroup?.addView(it) }
    }
    
    // ==========  Sheet Arguments  ==========
    
    private val fromSettings: Boolean? by lazy { arguments?.getBoolean("from_settings") }
    
    /**
     * Null when the argument is missing or is not a List, in which case the rows come from
     * schemaRepository.
     */
    val languageList: List<SchemaModel.Supported>? by lazy {
        arguments?.getSerializable("language_list") as? List<SchemaModel.Supported>
    }
}
