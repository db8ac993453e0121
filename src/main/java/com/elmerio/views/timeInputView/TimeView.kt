/*
 * A tappable text field that lets the user pick a time of day and shows it in 12-hour form, such
 * as 9:30 AM. A tap opens a TimePickerDialog at the current time. onTimeSet turns the chosen
 * 24-hour values into the display string, shows it and passes it to onSetTime. setText and setHint
 * let the caller prefill or relabel the field.
 */
package com.elmerio.views.timeInputView

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import app.compat.ContextColors
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.setNormalFont
import com.elmerio.R
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class TimeView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_TimeView(context, attrs), TimePickerDialog.OnTimeSetListener {

    companion object {
        const val defaultIndex = 0
    }

    private val textView: TextView
    @Inject
    lateinit var languageWords: LanguageWords
    internal var onSetTime: ((String) -> Unit)? = null

    init {
        textView = TextView(context).apply {
            setNormalFont(this)
            setTextColor(ContextColors.getColor(context, R.color.color_black_700))
            setHintTextColor(ContextColors.getColor(context, R.color.input_text_hint_color))
            gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
            textAlignment = TEXT_ALIGNMENT_VIEW_START
            // Forces left-to-right so the hour, minutes and AM/PM suffix keep their order in
            // right-to-left locales.
            textDirection = TEXT_DIRECTION_LTR
            includeFontPadding = false
            val padding = ViewUtils.dpToPx(2f)
            setPadding(0, padding, 0, padding)
            // Reads the injected languageWords during construction, so injection must be complete
            // before this block runs.
            hint = languageWords.pages.products["select_time"]
            layoutParams =
                ViewUtils.createLayoutParams(
                    LayoutSize.FILL,
                    LayoutSize.WRAP
                )
            textSize = 14f
        }
        textView.setOnClickListener {
            val now = Calendar.getInstance()
            val hour = now.get(Calendar.HOUR_OF_DAY)
            val minute = now.get(Calendar.MINUTE)

            // The final false selects the dialog's 12-hour view, matching the format written by
            // onTimeSet.
            TimePickerDialog(
                context,
                this@TimeView,
                hour,
                minute,
                false
            ).show()
        }
        orientation = HORIZONTAL
        addView(textView)
    }

    override fun onTimeSet(timePicker: TimePicker?, hour: Int, min: Int) {
        // Only hour and minute are set on today's calendar, so AM_PM and HOUR are derived from
        // them. For example, hour 14 gives PM and HOUR 2.
        val calendar: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, min)
        }

        val a = when (calendar.get(Calendar.AM_PM)) {
            Calendar.AM -> "AM"
            Calendar.PM -> "PM"
            else -> ""
        }
        // Calendar.HOUR is 0 at both midnight and noon, so 0 is shown as 12. Hour 0 minute 7 gives
        // 12:07 AM, and hour 12 minute 0 gives 12:00 PM.
        val h = if (calendar.get(Calendar.HOUR) == 0) "12" else calendar.get(Calendar.HOUR)
        // Minutes are zero-padded, so 14:05 shows as "2:05 PM".
        val m = calendar.get(Calendar.MINUTE).toString().padStart(2, '0')
        val time = "$h:$m $a"
        textView.text = time
        // The caller receives the same display string, not the raw hour and minute.
        onSetTime?.invoke(time)
    }


    internal fun setText(text: String) {
        textView.text = text
    }

    internal fun setHint(text: String) {
        textView.hint = text
    }

}
