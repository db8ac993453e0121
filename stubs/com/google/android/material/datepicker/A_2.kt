// Stand-in for the material date picker's UtcDates (package-private in the library), reached under
// its shrunk name from app/checkout/purchase/BoundRunnable.kt: d() today's date in UTC, e(calendar) a
// UTC calendar (a copy of [calendar], or now), b(locale, skeleton) a UTC date format for a skeleton.
// Members called there only.
package com.google.android.material.datepicker

import android.icu.text.DateFormat
import android.icu.util.TimeZone as IcuTimeZone
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class A_2 {
    companion object {
        @JvmStatic
        fun d(): Calendar {
            val today = e(null)
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            return today
        }

        @JvmStatic
        fun e(calendar: Calendar?): Calendar {
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            if (calendar != null) utc.timeInMillis = calendar.timeInMillis
            return utc
        }

        @JvmStatic
        fun b(locale: Locale, skeleton: String): DateFormat {
            val format = DateFormat.getInstanceForSkeleton(skeleton, locale)
            format.timeZone = IcuTimeZone.getTimeZone("UTC")
            return format
        }
    }
}
