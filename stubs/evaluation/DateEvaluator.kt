// Stand-in for the MoEngage SDK's date evaluation of conditions and its hand-over of a parsed push
// campaign (the MoEngage SDK is not served on Maven Central; a marketing service: the campaign is not
// shown); reached under this name from app/sync2/SyncController.kt. Members called there only.
package evaluation

import android.content.Context
import operand.DateOperand
import sdk.SdkInstance
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateEvaluator(private val timeZone: TimeZone?) {
    /** Whether both operands fall on the same day (UTC). */
    fun isSameDay(a: DateOperand, b: DateOperand): Boolean = a.toMillis() / DAY_MS == b.toMillis() / DAY_MS

    /** [date] as ISO-8601 text, as date operands read it. */
    fun formatDate(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { this.timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)

    companion object {
        private const val DAY_MS = 24L * 60 * 60 * 1000

        @JvmStatic
        fun isBetween(value: DateOperand, lower: DateOperand, upper: DateOperand): Boolean =
            value >= lower && value <= upper

        @JvmStatic
        fun handleCampaign(context: Context, sdkInstance: SdkInstance, payload: Any?) {
        }
    }
}
