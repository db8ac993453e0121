/*
 * Shows a bottom sheet with one radio row per Currency from the "currencies" argument and tracks
 * which row is checked. createBinding applies the language direction and words; onFirstViewCreated
 * then wires the title, close, confirm and radio group listener before adding rows in a coroutine.
 * Each row carries its Currency as its tag and its list position as its view id, so the group's
 * listener can map a checked id back to a Currency. languageWords must be assigned before the view
 * is created.
 */
package com.elmerio.features.store.selectCurrency

import app.action.LoadingStateEvent
import app.action.UiAction
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.view.setPadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.config.CurrencyRateManager
import config.SettingsRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSelectLanguageBinding as SheetSelectionBinding
import kotlinx.coroutines.launch
import app.settings2.CurrencySelectedCallback
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.LayoutSize
import util.StoreSettings
import util.applyLanguageDirection
import app.util.dp
import app.util.dpToPx
import app.util.getColor
import util.getCurrencyDrawableId
import util.getFont
import util.getShapeDrawable
import app.util.marginParams
import app.util.parseHexColor
import app.util.setDrawableByLocale
import app.util.setNormalFont
import app.util.toPx
import java.util.Locale
import javax.inject.Inject

/**
 * Bottom sheet that lists currencies as radio buttons. The checked option's Currency is kept in
 * selectedCurrency; confirm hands it to callback (which stores it), close only dismisses the sheet.
 */
@AndroidEntryPoint
class SelectCurrencySheetFragment :
    Hilt_SelectCurrencySheetFragment<SheetSelectionBinding, EmptyViewModel>() {
    
    // ==========  Arguments  ==========
    
    var callback: CurrencySelectedCallback? = null
    /**
     * Read in createBinding and onFirstViewCreated, so it must be assigned before the sheet's view
     * is created; otherwise the lateinit access throws.
     */
    lateinit var languageWords: LanguageWords
    var storeSettings: StoreSettings? = null
    /**
     * Set by the caller to preselect a row, then overwritten by the radio group's listener with
     * the checked row's Currency. If it stays null, confirm invokes no callback.
     */
    var selectedCurrency: Currency? = null
    
    // ==========  Injection  ==========
    
    @Inject
    lateinit var settingsRepository: SettingsRepository
    
    @Inject
    lateinit var currencyRateManager: CurrencyRateManager
    
    private val viewModel: EmptyViewModel by viewModels()
    
    private val fromSettings: Boolean? by lazy { arguments?.getBoolean("from_settings") }
    
    /**
     * Null when the argument is missing or is not a List, and then no rows are added.
     */
    val currencies: List<Currency>? by lazy {
        arguments?.getSerializable("currencies") as? List<Currency>
    }
    
    /**
     * Used to check a row when selectedCurrency has no code. For example, with selectedCurrency
     * null and "USD" here, the row whose code is "USD" starts checked.
     */
    private val selectedCode: String? by lazy { arguments?.getString("selected_code") }
    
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
        BaseBottomSheetFragment.setDefaultShowListener(this)
        
        binding?.title?.text = languageWords.blocks.header["change_currency"]
        binding?.closeView?.setOnClickListener { dismiss() }
        // Dismisses whether or not a row is checked; callback is invoked only when
        // selectedCurrency is non-null.
        binding?.confirmButton?.setOnClickListener { selectedCurrency?.let { callback?.invoke(it) }; dismiss() }
        // Row ids are list positions, so checkedId finds the row within the group. A tag that is
        // not a Currency sets selectedCurrency to null.
        binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            selectedCurrency = group.findViewById<View>(checkedId)?.tag as? Currency
        }
        
        lifecycleScope.launch {
            currencies?.forEachIndexed { index, currency ->
                addCurrencyOption(currency, index)
            }
        }
    }
    
    // ==========  Actions and Communication  ==========
    
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        // Only LoadingStateEvent is handled here, toggling the confirm button's loading state;
        // every action goes through super first.
        when (action) {
            is LoadingStateEvent -> binding?.confirmButton?.setLoading(action.isLoading, true)
        }
    }
    
    // ==========  Utils  ==========
    
    private fun addCurrencyOption(currency: Currency, index: Int) {
        var primaryColor = AppConfigHolder.backgroundColor
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
            intArrayOf(primaryColor, primaryColor)
        )
        
        AppCompatRadioButton(context, null).apply {
            id = index
            includeFontPadding = false
            setNormalFont()
            setPadding(dp(12f))
            tag = currency
            textSize = 14f
            buttonTintList = colorStateList
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextColor(getColor(R.color.grey100))
            typeface = context.getFont(FontTypeface.MEDIUM)
            layoutParams = marginParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
                bottomMargin = dp(8f)
            }
            compoundDrawablePadding = dpToPx(12f).toInt()
            text = currency.name
            
            lifecycleScope.launch {
                // Checks the row when its code equals selectedCurrency's code, or selected_code if
                // that is null. Once the row is in the group, the group's listener then sets
                // selectedCurrency to this row's Currency.
                isChecked = currency.code == (selectedCurrency?.code ?: selectedCode)
            }
            
            // The drawable is looked up by the lowercased code, with "sar" when the code is null.
            // Locale.ROOT keeps the casing independent of the device locale. Any exception yields
            // null, and the row then gets no icon.
            val drawable: Drawable? = try {
                AppCompatResources.getDrawable(
                    context,
                    context.getCurrencyDrawableId(currency.code?.lowercase(Locale.ROOT) ?: "sar")
                )
            } catch (e: Exception) {
                null
            }
            
            if (drawable != null) {
                // A BitmapDrawable's bitmap is used as is; any other drawable is rasterised onto a
                // new bitmap of its intrinsic width and height.
                val bitmap = if (drawable is BitmapDrawable) {
                    drawable.bitmap
                } else {
                    Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                        .also { source ->
                            val sourceCanvas = Canvas(source)
                            drawable.setBounds(0, 0, sourceCanvas.width, sourceCanvas.height)
                            drawable.draw(sourceCanvas)
                        }
                }
                
                // Clip the flag into a rounded 60x60 icon
                val output = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                val rect = Rect(0, 0, 60, 60)
                val rectF = RectF(rect)
                paint.isAntiAlias = true
                // A corner radius of 120 exceeds half the 60-pixel side, so the radii are clamped
                // and the mask drawn is a full circle.
                canvas.drawRoundRect(rectF, 120f, 120f, paint)
                // SRC_IN keeps the source only where the circle was drawn, so the icon comes out
                // round.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                // Passing null as the source rect scales the whole bitmap into the 60x60 rect,
                // whatever its original size.
                canvas.drawBitmap(bitmap, null, rect, paint)
                setDrawableByLocale(BitmapDrawable(context.resources, output))
            }
            
            background = getShapeDrawable(
                backgroundColor = parseHexColor("#FCFCFC"),
                cornerRadius = 8f.toPx(DimensionUnit.DP)
            )
        }.also { binding?.radioGroup?.addView(it) }
    }
}
