package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import app.util.loadTypeface
import app.util.applyThemeTextColor
import com.elmerio.models.appArchitecture.enums.FontTypeface
import styleable.StyleableAttrs

class ElmerioCounterEditText : EditText {
    var withMinLength: Int = 0

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        context.theme.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.textAttrs, 0, 0
        ).apply {
            if (getBoolean(1, false)) {
                applyThemeTextColor(this@ElmerioCounterEditText)
            }

            when (getString(3)) {
                "medium" -> typeface =
                    context.loadTypeface(null, FontTypeface.MEDIUM)
                "bold" -> typeface =
                    context.loadTypeface(null, FontTypeface.BOLD)
                else -> typeface = context.loadTypeface(null, FontTypeface.NORMAL)
            }

            // The default of 0 lets every length through.
            withMinLength = getInt(5, 0)
        }.recycle()
    }

    /**
     * Text shorter than withMinLength is replaced with "1", and super is skipped for that change.
     * The setText call enters this method again with the new text, where a "1" that is itself too
     * short stays.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.length >= withMinLength) {
            super.onTextChanged(text, start, before, count)
        } else if (text.toString() != "1") {
            setText("1")
        }
    }
}
