/*
 * A search box view. Each typed change is stored in searchText and sent to onSearchTextChanged,
 * and the clear and QR buttons call back through clickHandler and onQrCodeClickListener.
 * setSearchText fills the box from code and uses textSetProgrammatically so the text watcher does
 * not report that text a second time. setOnSearchActions turns the box into a tap target that
 * calls onSearchClicked. Dependencies are fetched from the application component before inflation,
 * because the styling in init reads them.
 */
package com.elmerio.features.store.search.views

import com.elmerio.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import app.util.ApplicationComponent
import app.util.DimensionUnit
import app.util.DrawableFactory.createDrawable as createStrokeDrawable
import app.util.dpToPx
import helpers.getColorCompat
import app.util.setClickHandler
import app.util.toPx
import bindings.ViewCustomSearchBinding as CustomSearchViewBinding
import search.SearchKeyListener
import ui.BaseSearchView
import extensions.showKeyboard

class CustomSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseSearchView(context, attrs) {

    lateinit var languageWords: LanguageWords

    lateinit var appData: AppData

    var onSearchSubmittedListener: ((Boolean) -> Unit)? = null
    var onSearchTextChanged: ((String) -> Unit)? = null
    var onQrCodeClickListener: (() -> Unit)? = null
    /** The QR listener, under the name the search box's merged actions read it by. */
    val qrCodeClickListener get() = onQrCodeClickListener
    /** Told after the search text was cleared from the search box's clear action. */
    var clickHandler: (() -> Unit)? = null
    /**
     * Raised by setSearchText and lowered by the very next text change, which setText fires at
     * once.
     */
    var textSetProgrammatically = false
    val binding: CustomSearchViewBinding
    /**
     * Renames the property setter on the JVM so it does not clash with the setSearchText(String)
     * function below.
     */
    @set:JvmName("setSearchTextValue")
    var searchText: String = ""

    init {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ApplicationComponent
            languageWords = component.getLanguageWords()
            appData = ApplicationComponent.provideAppData(component)
        }
        binding = CustomSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

        // The container and QR button get a stroke drawable in the app bar's icon color only when
        // that color is present; otherwise the layout's own backgrounds stay.
        appData.appBar?.iconsColor?.toInt()?.let { color ->
            binding.searchContainer.background = createStrokeDrawable(
                dpToPx(1.5F),
                color,
                toPx(4.0F, DimensionUnit.DP)
            )

            binding.btnQrCode.apply {
                background = createStrokeDrawable(
                    dpToPx(1.5F),
                    color,
                    toPx(4.0F, DimensionUnit.DP)
                )
                setTextColor(color)
            }

        }

        binding.searchEditText.hint = languageWords.blocks.header["search_placeholder"]

        // Clearing goes through setSearchText, so it also reports a submission and the empty text
        // before clickHandler runs.
        binding.btnClearSearch.setClickHandler {
            setSearchText("")
            binding.searchEditText.clearFocus()
            clickHandler?.invoke()
        }
        binding.btnQrCode.setClickHandler {
            onQrCodeClickListener?.invoke()
        }


        binding.searchEditText.addTextChangedListener {
            // Skip the change made by setSearchText(), unless it cleared the box; either way the
            // next change goes through.
            if (textSetProgrammatically) {
                textSetProgrammatically = false
                if (it?.length!! > 0) return@addTextChangedListener
            }

            searchText = it.toString()

            onSearchTextChanged?.invoke(searchText)
        }

        binding.searchEditText.setOnKeyListener(SearchKeyListener(binding.searchEditText, this))

    }

    fun setOnSearchActions(
        onQrCodeClicked: () -> Unit,
        onSearchClicked: () -> Unit,
    ) {
        onQrCodeClickListener = onQrCodeClicked

        // fakeLayout is made visible and takes the taps, which call onSearchClicked; the border is
        // redrawn in border_light in place of the app bar color.
        binding.fakeLayout.setClickHandler {
            onSearchClicked.invoke()
        }

        binding.fakeLayout.isVisible = true
        binding.searchContainer.background = createStrokeDrawable(
            dpToPx(1.5F),
            getColorCompat(this, R.color.border_light),
            toPx(4.0F, DimensionUnit.DP)
        )
    }

    fun setSearchText(text: String) {
        // Example: setSearchText("abc") makes the watcher skip, so onSearchTextChanged receives
        // abc once, from this method. With an empty text the watcher passes it on as well, so the
        // empty text is reported twice.
        textSetProgrammatically = true
        searchText = text
        binding.searchEditText.setText(text)
        binding.searchEditText.clearFocus()
        onSearchSubmittedListener?.invoke(true)
        onSearchTextChanged?.invoke(text)
    }

    /** Puts the cursor in the search box and opens the keyboard on it. */
    fun requestSearchFocus() {
        binding.searchEditText.showKeyboard()
    }
}
