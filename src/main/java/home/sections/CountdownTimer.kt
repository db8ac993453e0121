/*
 * Drives a days, hours, minutes and seconds countdown inside a CountdownViewHolder's binding,
 * ticking once per second through Android's CountDownTimer. Each tick takes the remaining millis
 * minus endTime as the period and splits it into units. It writes each unit with its localized
 * label into that unit's text view, then hides leading units that are zero. The holder exposes a
 * timer field where a running instance can be kept.
 */
package home.sections

import android.os.CountDownTimer
import android.view.View
import app.util.setRelativeSizeSpan
import helpers.CollectionHelper
import com.elmerio.models.LanguageWords
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountdownTimer(
    millisInFuture: Long,
    private val endTime: Long,
    private val holder: CountdownViewHolder,
    private val words: LanguageWords
) : CountDownTimer(
    millisInFuture,
    1000L
) {

    override fun onTick(millis: Long) {

        val period = millis - endTime
        Calendar.getInstance().timeInMillis = period

        // Each unit is its own whole count minus what the larger units already cover. For example,
        // a period of 90,061,000 ms gives 1 day, 25 − 24 = 1 hour, 1501 − 1500 = 1 minute and
        // 90061 − 90060 = 1 second.
        val days    = TimeUnit.MILLISECONDS.toDays(period)
        val hours   = TimeUnit.MILLISECONDS.toHours(period)   - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(period))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(period) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(period))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(period) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(period))

        holder.binding.apply {
            tvSecond.apply {
                text = String.format(
                    Locale.ENGLISH, "$seconds\n${CollectionHelper.getLabel(words, "second")}"
                )
                // The label text comes from the checkout map and is passed with proportion 0.8,
                // falling back to an empty string when the key is missing.
                setRelativeSizeSpan(
                    (words.pages.checkout as HashMap<*, *>)["second"] as String? ?: "",
                    proportion = 0.8f
                )
            }
            tvMinutes.apply {
                text = String.format(
                    Locale.ENGLISH, "$minutes\n${CollectionHelper.getLabel(words, "minute")}"
                )
                setRelativeSizeSpan(
                    (words.pages.checkout as HashMap<*, *>)["minute"] as String? ?: "",
                    proportion = 0.8f
                )
            }
            tvHours.apply {
                text = String.format(
                    Locale.ENGLISH, "$hours\n${CollectionHelper.getLabel(words, "hour")}"
                )
                setRelativeSizeSpan(
                    (words.pages.checkout as HashMap<*, *>)["hour"] as String? ?: "",
                    proportion = 0.8f
                )
            }
            tvDays.apply {
                text = String.format(
                    Locale.ENGLISH,"$days\n${CollectionHelper.getLabel(words, "day")}"
                )
                setRelativeSizeSpan(
                    (words.pages.checkout as HashMap<*, *>)["day"] as String? ?: "",
                    proportion = 0.8f
                )
            }

            // Units collapse from the largest down: hours hide only when days are also zero, and
            // minutes only when days and hours both are, while seconds always stay. This block
            // only sets GONE.
            if (days == 0L) {
                tvDays.visibility = View.GONE
                tvDotesDays.visibility = View.GONE
                if (hours == 0L) {
                    tvHours.visibility = View.GONE
                    tvDotesHours.visibility = View.GONE
                    if (minutes == 0L) {
                        tvMinutes.visibility = View.GONE
                        tvDotesMinutes.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Nothing is done at finish, so the views keep the text of the last tick.
     */
    override fun onFinish() {
    }
}
