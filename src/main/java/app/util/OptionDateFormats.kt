@file:JvmName("OptionDateFormats")

package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The dates and times that customers enter in product options, as the order screens show them.
 */

/** "yyyy-MM-dd hh:mm aa" shown as date and time, e.g. "2024-05-01 03:30 PM" gives "01/05/2024 03:30 PM". */
fun String.formatDateTime(): String = DateUtils.formatDateTime(this, "yyyy-MM-dd hh:mm aa", false)

/** "yyyy-MM-dd" shown as "dd/MM/yyyy". */
fun String.formatDate(): String = DateUtils.formatDate(this, "yyyy-MM-dd", false)

/** "hh:mm aa" shown as "hh:mm a" with English digits; other text is returned as it is. */
fun String.formatTime(): String {
    val parsed = try {
        SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(this)
    } catch (e: ParseException) {
        null
    } ?: return this
    return SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(parsed)
}
