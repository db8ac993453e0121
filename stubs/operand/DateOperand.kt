// Stand-in for a date operand of the MoEngage SDK's condition evaluator (the MoEngage SDK is not
// served on Maven Central): the value is a time in milliseconds or an ISO-8601 date text; an operand
// that is an upper bound stands for the end of its day.
package operand

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateOperand(
    private val value: Any?,
    val valueType: String?,
    val operator: String?,
    val extra: Any?,
) : Comparable<DateOperand> {
    var isUpperBound = false

    fun getValue(): Any? = value

    /** The time in milliseconds, at the end of its day when this is an upper bound. */
    fun toMillis(): Long {
        val millis = when (value) {
            is Number -> value.toLong()
            is String -> parse(value)
            else -> 0L
        }
        return if (isUpperBound) millis - millis % DAY_MS + DAY_MS - 1 else millis
    }

    override fun compareTo(other: DateOperand): Int = toMillis().compareTo(other.toMillis())

    companion object {
        private const val DAY_MS = 24L * 60 * 60 * 1000

        private fun parse(text: String): Long =
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .parse(text)?.time ?: 0L
            } catch (e: Exception) {
                text.toLongOrNull() ?: 0L
            }
    }
}
