// Stand-in for the material date picker's DateFormatTextWatcher (package-private in the library),
// reached under its shrunk name from app/checkout/purchase/BoundRunnable.kt: [d] the text field's
// layout, [h] the out-of-range message format, [f] the date format of the field (also from
// app/tasks/TaskRunner.kt kind 13). Members called there only.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat

abstract class e_2(
    @JvmField val d: TextInputLayout,
    @JvmField val h: String,
    @JvmField val f: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT),
)
