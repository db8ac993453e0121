/*
 * Renders an offer's header: title and message views, a corner label, and an expiry area that
 * shows either a formatted end date or a running day/hour/minute/second counter. Construction
 * inflates the layout and looks up every child view. bindOffer then sets the localized expiry
 * title, orders the counter views for the text direction, and picks the date or the counter from
 * the offer's end time. startCountdown creates the OfferCountdownTimer and stores its target in
 * countdownTargetMillis, so onAttachedToWindow can start a fresh timer after onDetachedFromWindow
 * has cancelled and cleared the old one.
 */
package com.elmerio.views.offerComponents

import app.util.DateUtils
import app.util.LayoutSize
import app.util.ElmerioUtils as AppUtils
import app.util.ViewUtils
import app.common.HashUtils
import app.offers.countdown.OfferCountdownTimer
import icons.IconFontType

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Takes a nullable AttributeSet, so it can be built in code with null as well as inflated from
 * XML.
 */
class OfferHeader constructor(
    context: Context,
    attributeSet: AttributeSet?,
) : ConstraintLayout(context, attributeSet) {

    /**
     * These view fields are assigned once in init from the inflated layout. They are internal
     * vars, so other code in the same module can read or replace them.
     */
    internal var tvOfferTitle: ElmerioTextView
    internal var tvOfferMessage: ElmerioTextView
    internal var specialOfferLabel: OfferCornerLabelView
    internal var layoutOffer: LinearLayoutCompat
    internal var viewTime: ConstraintLayout
    internal var tvExpiryDate: ElmerioTextWithIconView
    internal var tvExpiryDateValue: ElmerioTextView
    internal var counterContainer: ConstraintLayout
    internal var tvSecond: ElmerioTextView
    internal var tvMinutes: ElmerioTextView
    internal var tvHours: ElmerioTextView
    internal var tvDays: ElmerioTextView
    internal var tvDotesDays: ElmerioTextView
    internal var tvDotesHours: ElmerioTextView
    internal var tvDotesMinutes: ElmerioTextView
    /**
     * Declared before the init block, so it already holds a value when init reads it for the first
     * expiry title. bindOffer replaces it and rewrites that title.
     */
    internal var languageWords : LanguageWords= LanguageWords()
    /**
     * Stays null until bindOffer sees an end time within two days. Each such bind replaces it,
     * and it is cancelled while the view is detached.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * Epoch-millisecond target of the counter. It is kept across detach so onAttachedToWindow can
     * restart toward the same moment. It is null until a bind takes the counter branch.
     */
    private var countdownTargetMillis: Long? = null

    init {
        inflate(context, R.layout.header_offer_details, this)
        layoutParams = ViewUtils.createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )

        // Each !! throws a NullPointerException during construction if header_offer_details lacks
        // that id.
        tvOfferTitle = findViewById(R.id.tvOfferTitle)!!
        tvOfferMessage = findViewById(R.id.tvOfferMessage)!!
        specialOfferLabel = findViewById(R.id.specialOfferLabel)!!
        layoutOffer = findViewById(R.id.layoutOffer)!!
        viewTime = findViewById(R.id.viewTime)!!
        tvExpiryDate = findViewById(R.id.tvExpiryDate)!!
        tvExpiryDateValue = findViewById(R.id.tvExpiryDateValue)!!
        counterContainer = findViewById(R.id.counterContainer)!!
        tvSecond = findViewById(R.id.tvSecond)!!
        tvMinutes = findViewById(R.id.tvMinutes)!!
        tvHours = findViewById(R.id.tvHours)!!
        tvDays = findViewById(R.id.tvDays)!!
        tvDotesDays = findViewById(R.id.tvDotesDays)!!
        tvDotesHours = findViewById(R.id.tvDotesHours)!!
        tvDotesMinutes = findViewById(R.id.tvDotesMinutes)!!

        tvExpiryDate.apply {
            setIconColor(ViewUtils.getColor(this, R.color.primaryColor))
            setTitle("${HashUtils.getWord(this@OfferHeader.languageWords, "expiry_date")}:")
            setIconFontType(IconFontType.REMIX_ICONS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val target = countdownTargetMillis
        // A restart needs a stored target, no live timer (onDetachedFromWindow nulls it) and a
        // visible counter, so a header in date mode never starts one. The new timer counts from
        // the current time toward the same target.
        if (target != null && countDownTimer == null && counterContainer.isVisible) startCountdown(target)
    }

    /** Cancels any earlier timer and counts from now toward [target]. */
    private fun startCountdown(target: Long) {
        // Cancelling first keeps two timers from updating the same counter views.
        countDownTimer?.cancel()
        countdownTargetMillis = target
        countDownTimer = OfferCountdownTimer(target, System.currentTimeMillis(), this)
        countDownTimer?.start()
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        // Nulling the timer lets onAttachedToWindow see that a restart is needed, while
        // countdownTargetMillis stays set.
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * Can be called again on the same view. Each call redoes the constraints and visibility from
     * the given offer.
     */
    fun bindOffer(offer: OfferModel, languageWords: LanguageWords) {
        this.languageWords = languageWords
        tvExpiryDate.setTitle("${HashUtils.getWord(languageWords, "expiry_date")}:")

        // Chain the counter views from the start of the container
        if (AppUtils.isRtlLanguage()) {
            // Right-to-left order: seconds at the container's start, each dot view flush after a
            // number, and the next number 6 further on, ending with days. Under an RTL layout
            // direction START is the right edge, so days still sit leftmost.
            ViewUtils.connect(
                counterContainer, tvSecond.id, 0,
                ConstraintSet.START, ConstraintSet.START, 0
            )
            ViewUtils.connect(
                counterContainer, tvDotesMinutes.id, tvSecond.id,
                ConstraintSet.START, ConstraintSet.END, 0
            )
            ViewUtils.connect(
                counterContainer, tvMinutes.id, tvDotesMinutes.id,
                ConstraintSet.START, ConstraintSet.END, ViewUtils.toPx(6.0f)
            )

            ViewUtils.connect(
                counterContainer, tvDotesHours.id, tvMinutes.id,
                ConstraintSet.START, ConstraintSet.END, 0
            )

            ViewUtils.connect(
                counterContainer, tvHours.id, tvDotesHours.id,
                ConstraintSet.START, ConstraintSet.END, ViewUtils.toPx(6.0f)
            )

            ViewUtils.connect(
                counterContainer, tvDotesDays.id, tvHours.id,
                ConstraintSet.START, ConstraintSet.END, 0
            )

            ViewUtils.connect(
                counterContainer, tvDays.id, tvDotesDays.id,
                ConstraintSet.START, ConstraintSet.END, ViewUtils.toPx(6.0f)
            )

        } else {
            // Mirror of the branch above: days first and seconds last, reading
            // days:hours:minutes:seconds from the start edge.
            ViewUtils.connect(
                counterContainer, tvDays.id, 0,
                ConstraintSet.START, ConstraintSet.START, 0
            )

            ViewUtils.connect(
                counterContainer, tvDotesDays.id, tvDays.id,
                ConstraintSet.START, ConstraintSet.END, 0
            )

            ViewUtils.connect(
                counterContainer, tvHours.id, tvDotesDays.id,
                ConstraintSet.START, ConstraintSet.END, ViewUtils.toPx(6.0f)
            )

            ViewUtils.connect(
                counterContainer, tvDotesHours.id, tvHours.id,
                ConstraintSet.START, ConstraintSet.END, 0
            )

            ViewUtils.connect(
                counterContainer, tvMinutes.id, tvDotesHours.id,
                ConstraintSet.START, ConstraintSet.END, ViewUtils.toPx(6.0f)
            )

            ViewUtils.connect(
                counterContainer, tvDotesMinutes.id, tvMinutes.id,
                ConstraintSet.START, ConstraintSet.END, 0
            )

            ViewUtils.connect(
                counterContainer, tvSecond.id, tvDotesMinutes.id,
                ConstraintSet.START, ConstraintSet.END, ViewUtils.toPx(6.0f)
            )
        }

        // A null details or endsAt skips the let and yields false. Any non-null endsAt yields
        // true.
        val hasValidExpiry = offer.details?.endsAt?.let { endsAt ->
            // endsAt is in seconds
            val dateString = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.US
            ).format(Date(endsAt.toLong() * 1000))
            // The value goes through text formatted in the default time zone. The !! throws if
            // DateUtils.parseDate cannot read that text.
            val date = DateUtils.parseDate(dateString)!!

            // Calculate 2 days in milliseconds
            val twoDaysMillis = TimeUnit.MILLISECONDS.convert(2, TimeUnit.DAYS)

            // Get current time in milliseconds and add twoDaysMillis
            val currentTimeMillis = System.currentTimeMillis()
            // twoDaysMillis is 172,800,000. An end time 49 hours away therefore shows the date,
            // and one 47 hours away shows the counter.
            val twoDaysFromNow = Date(currentTimeMillis + twoDaysMillis)

            // Compare the date with the two days from now
            if (date.time > twoDaysFromNow.time) {
                // If the date is greater than two days from now
                // Format and display the date
                tvExpiryDateValue.text = DateUtils.formatDate(dateString)
                tvExpiryDate.isVisible = true
                tvExpiryDateValue.isVisible = true
                // In date mode the counter is hidden, but an earlier timer is not cancelled here.
                counterContainer.isVisible = false
            } else {
                // If the date is within two days
                tvExpiryDate.isVisible = false
                // The test is strictly greater, so an end time exactly two days away, or already
                // past, also lands in this branch.
                tvExpiryDateValue.isVisible = false
                counterContainer.isVisible = true
                val myCalendar = Calendar.getInstance()
                // The same dateString is parsed again, so calendarInMillis equals date.time.
                myCalendar.time = DateUtils.parseDate(dateString)!!

                val calendarInMillis = myCalendar.timeInMillis
                // Each bindOffer cancels any earlier timer and counts toward this offer's end time.
                startCountdown(calendarInMillis)
            }

            true
        } ?: false

        // Reached only when details or endsAt is null.
        if (!hasValidExpiry) {
            // If there is no end date, hide both the date and the counter
            tvExpiryDate.isVisible = false
            tvExpiryDateValue.isVisible = false
            counterContainer.isVisible = false
        }
    }
}
