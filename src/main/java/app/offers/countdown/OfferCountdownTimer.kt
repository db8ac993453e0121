/*
 * Counts an offer down in one-second ticks and writes the time left into the header's days, hours,
 * minutes and seconds fields. Each tick subtracts the millisInFuture offset from the remaining
 * time, splits the result into units, pads each value to two digits and appends the unit word from
 * the header's checkout words. That word is then colored, shrunk and set in the normal typeface.
 * Leading units that reach zero are hidden along with their separators.
 */
package app.offers.countdown

import android.os.CountDownTimer
import android.view.View
import app.util.ViewUtils
import app.util.setCustomFontSpan
import app.util.setRelativeSizeSpan
import app.util.setTextWithColoredPart
import com.elmerio.R
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.offerComponents.OfferHeader
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * totalMillis is the timer's full span, while millisInFuture is subtracted from every tick's
 * remaining time, so the display reads zero when that much time is still left.
 */
class OfferCountdownTimer(
    totalMillis: Long,
    private val millisInFuture: Long,
    private val header: OfferHeader,
) : CountDownTimer(totalMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val millis = millisUntilFinished - millisInFuture
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = millis

        val days = TimeUnit.MILLISECONDS.toDays(millis)
        // Each unit is its total count minus the whole amount carried into the next larger unit,
        // e.g. 90,061,000 ms is 25 hours minus 24 = 1 hour, 1,501 minutes minus 1,500 = 1 minute,
        // and 90,061 seconds minus 90,060 = 1 second.
        val hours =
            TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(
                    millis
                )
            )
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            )
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millis
                )
            )

        // Values under 10 get one leading zero, so 7 becomes "07". Days of 100 or more print with
        // all their digits.
        val daysStr = if (days < 10) "0$days" else "$days"
        val hoursStr = if (hours < 10) "0$hours" else "$hours"
        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"

        val formatSecond =
            secondsStr + " " + header.languageWords.pages.checkout["second"]
        // The same three styling steps repeat for every unit: main text color, 0.6 relative size
        // and normal font, each aimed at the unit word within the text.
        header.tvSecond.text = String.format(Locale.ENGLISH, formatSecond)
        header.tvSecond.setTextWithColoredPart(
            header.tvSecond.text.toString(),
            header.languageWords.pages.checkout["second"],
            ViewUtils.getColor(header, R.color.elmerioMainText)
        )
        header.tvSecond.setRelativeSizeSpan(
            header.languageWords.pages.checkout["second"],
            0.6f
        )
        header.tvSecond.setCustomFontSpan(
            header.languageWords.pages.checkout["second"],
            FontTypeface.NORMAL
        )
        val formatMinute =
            minutesStr + " " + header.languageWords.pages.checkout["minute"]
        header.tvMinutes.text = String.format(Locale.ENGLISH, formatMinute)
        header.tvMinutes.setTextWithColoredPart(
            header.tvMinutes.text.toString(),
            header.languageWords.pages.checkout["minute"],
            ViewUtils.getColor(header, R.color.elmerioMainText)
        )
        header.tvMinutes.setRelativeSizeSpan(
            header.languageWords.pages.checkout["minute"],
            0.6f
        )
        header.tvMinutes.setCustomFontSpan(
            header.languageWords.pages.checkout["minute"],
            FontTypeface.NORMAL
        )
        val formatHour =
            hoursStr + " " + header.languageWords.pages.checkout["hour"]
        header.tvHours.text = String.format(Locale.ENGLISH, formatHour)
        header.tvHours.setTextWithColoredPart(
            header.tvHours.text.toString(),
            header.languageWords.pages.checkout["hour"],
            ViewUtils.getColor(header, R.color.elmerioMainText)
        )
        header.tvHours.setRelativeSizeSpan(
            header.languageWords.pages.checkout["hour"],
            0.6f
        )
        header.tvHours.setCustomFontSpan(
            header.languageWords.pages.checkout["hour"],
            FontTypeface.NORMAL
        )
        val formatDay =
            daysStr + " " + header.languageWords.pages.checkout["day"]
        header.tvDays.text = String.format(Locale.ENGLISH, formatDay)
        header.tvDays.setTextWithColoredPart(
            header.tvDays.text.toString(),
            header.languageWords.pages.checkout["day"],
            ViewUtils.getColor(header, R.color.elmerioMainText)
        )
        header.tvDays.setRelativeSizeSpan(
            header.languageWords.pages.checkout["day"],
            0.6f
        )
        header.tvDays.setCustomFontSpan(
            header.languageWords.pages.checkout["day"],
            FontTypeface.NORMAL
        )

        // Hiding cascades from the largest unit down, so hours hide only once days are zero and
        // minutes only once hours are too. The seconds field stays visible, and nothing here makes
        // a hidden field visible again.
        if (days == 0L) {
            header.tvDays.visibility = View.GONE
            header.tvDotesDays.visibility = View.GONE

            if (hours == 0L) {
                header.tvHours.visibility = View.GONE
                header.tvDotesHours.visibility = View.GONE

                if (minutes == 0L) {
                    header.tvMinutes.visibility = View.GONE

                    header.tvDotesMinutes.visibility = View.GONE
                }
            }
        }
    }

    override fun onFinish() {
    }
}
