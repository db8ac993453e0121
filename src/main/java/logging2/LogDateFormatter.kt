package logging2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats the dates of log texts, such as 2024-05-01 13:45:10. */
object LogDateFormatter {
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)
}
