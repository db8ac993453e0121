// Stand-in for the material date picker's DateStrings (package-private in the library), reached under
// its shrunk name from app/checkout/purchase/BoundRunnable.kt: a(time) is the date with its year.
// Members called there only.
package com.google.android.material.datepicker

import java.util.Date
import java.util.Locale

class h_2 {
    companion object {
        @JvmStatic
        fun a(timeInMillis: Long): String = A_2.b(Locale.getDefault(), "yMMMd").format(Date(timeInMillis))
    }
}
