/*
 * A tappable text field that lets the user pick a calendar date and keeps it as a yyyy-MM-dd
 * string. A tap opens a DatePickerDialog at today's date, with this view as the dialog's listener.
 * onDateSet formats the choice, stores it in date, shows it and passes it to onSetDate. setText,
 * setHint and setData let the caller fill or relabel the field and attach its product option.
 */
package com.elmerio.views.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import app.compat.ContextColors
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.setNormalFont
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class DateView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_DateView(context, attrs), DatePickerDialog.OnDateSetListener {

    companion object {
        const val defaultIndex = 0
    }

    private val textView: TextView
    internal var productOption: ProductOption? = null
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Empty until a date is picked. setText changes only the shown text, not this field.
     */
    internal var date = ""
    internal var onSetDate: ((String) -> Unit)? = null

    init {
        textView = TextView(context).apply {
            setNormalFont(this)
            setTextColor(ContextColors.getColor(context, R.color.color_black_700))
            setHintTextColor(ContextColors.getColor(context, R.color.input_text_hint_color))
            // Reads the injected languageWords during construction, so injection must be complete
            // before this block runs.
            hint = languageWords.pages.products["select_date"]
            includeFontPadding = false
            val padding = ViewUtils.dpToPx(2f)
            setPadding(0, padding, 0, padding)
            gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
            textAlignment = TEXT_ALIGNMENT_VIEW_START
            layoutParams =
                ViewUtils.createLayoutParams(
                    LayoutSize.FILL,
                    LayoutSize.WRAP
                )
            textSize = 14f
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(textView)
        textView.setOnClickListener {
            // The dialog always opens at the current date, not at a previously chosen one.
            val now = Calendar.getInstance()

            val selectedYear = now.get(Calendar.YEAR)
            val selectedMonth = now.get(Calendar.MONTH)
            val selectedDay = now.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(
                context, this@DateView,
                selectedYear,
                selectedMonth,
                selectedDay
            ).show()
        }
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // The picker's month is zero-based, as Calendar.set expects, so it is passed unchanged.
        // Month index 2 is formatted as 03.
        calendar.set(year, month, day)
        // Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        date = dateFormat.format(calendar.time)
        textView.text = date
        onSetDate?.invoke(date)
        textView.invalidate()
    }

    internal fun setData(option: ProductOption) {
        this.productOption = option
    }

    /**
     * Returns the trimmed shown text, which may come from setText rather than from a picked date.
     */
    fun getText(): String = textView.text.toString().trim()

    internal fun setText(text: String) {
        textView.text = text
    }

    internal fun setHint(text: String) {
        textView.hint = text
    }
}
