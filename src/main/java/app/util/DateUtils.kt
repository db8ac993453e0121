package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd")
 * and as the screens show them. Shown dates use English digits.
 */
object DateUtils {

    private const val SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private val readFormats = listOf(SERVER_FORMAT, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    private const val DATE_FORMAT = "dd/MM/yyyy"
    private const val TIME_FORMAT = "hh:mm a"

    /** The time left as minutes and seconds: 65,000 ms gives "01:05". */
    @JvmStatic
    fun formatCountdown(millisUntilFinished: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    /** The date of a server string in any of the read formats; null when none fits. */
    @JvmStatic
    fun parseDate(date: String?): Date? {
        if (date == null) return null
        for (format in readFormats) {
            try {
                return SimpleDateFormat(format, Locale.ENGLISH).parse(date) ?: continue
            } catch (e: ParseException) {
                // try the next format
            }
        }
        return null
    }

    /** A server date as "dd/MM/yyyy"; text that is no date is returned as it is. */
    @JvmStatic
    fun formatDate(date: String): String =
        parseDate(date)?.let { SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(it) } ?: date

    /**
     * [date] read with [inputFormat], shown as "dd/MM/yyyy", followed by the time ("hh:mm a")
     * when [withTime] is true. Text that does not fit the format is returned as it is.
     */
    @JvmStatic
    fun formatDate(date: String, inputFormat: String, withTime: Boolean): String {
        val parsed = try {
            SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date)
        } catch (e: ParseException) {
            null
        } ?: return date
        val pattern = if (withTime) "$DATE_FORMAT $TIME_FORMAT" else DATE_FORMAT
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
    }

    /** [date] read with [inputFormat] and shown with its time, or without it when [dateOnly]. */
    @JvmStatic
    fun formatDateTime(date: String, inputFormat: String, dateOnly: Boolean): String =
        formatDate(date, inputFormat, !dateOnly)

    /**
     * A date with its time ("yyyy-MM-dd hh:mm aa") for an Arabic screen: "dd/MM/yyyy hh:mm " in
     * English digits, then the period word of the device's language. Text that is no such date is
     * returned as it is.
     */
    @JvmStatic
    fun formatArabicDateTime(date: String): String {
        val parsed = parseOrNull(date, "yyyy-MM-dd hh:mm aa") ?: return date
        return SimpleDateFormat("$DATE_FORMAT hh:mm ", Locale.ENGLISH).format(parsed) +
            SimpleDateFormat("a", Locale.getDefault()).format(parsed)
    }

    /**
     * A time ("hh:mm aa") for an Arabic screen: "hh:mm " in English digits, then the period word of
     * the device's language. Text that is no such time is returned as it is.
     */
    @JvmStatic
    fun formatArabicTime(time: String): String {
        val parsed = parseOrNull(time, "hh:mm aa") ?: return time
        return SimpleDateFormat("hh:mm ", Locale.ENGLISH).format(parsed) +
            SimpleDateFormat("a", Locale.getDefault()).format(parsed)
    }

    private fun parseOrNull(text: String, format: String): Date? =
        try {
            SimpleDateFormat(format, Locale.ENGLISH).parse(text)
        } catch (e: ParseException) {
            null
        }
}
