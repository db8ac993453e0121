package app.util

import android.view.View

/** Sets only the paddings given (start and end follow the layout direction); the others stay. */
fun View.setViewPadding(
    start: Int = paddingStart,
    top: Int = paddingTop,
    end: Int = paddingEnd,
    bottom: Int = paddingBottom
) = ViewUtils.setPaddings(this, start, top, end, bottom)
