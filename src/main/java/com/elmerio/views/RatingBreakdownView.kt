/*
 * Rating summary section made of an overall value with stars, a review-count line and five
 * per-star rows, each with a label, a percentage and a progress bar. bindRatingSummary fills all
 * of it in one pass from a RatingSummary and the localized words. The view sets its own layout
 * params to full width and wrapped height.
 */
package com.elmerio.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.models.LanguageWords
import com.elmerio.models.RatingSummary
import app.databinding.SectionRatingBreakdownBinding as RatingBreakdownBinding
import app.util.LayoutSize
import app.util.ViewUtils
import app.util.ElmerioUtils.isRtlLanguage
import java.util.Locale

class RatingBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    private val binding = RatingBreakdownBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewUtils.createLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindRatingSummary(
        ratingSummary: RatingSummary, hideTopSeparator: Boolean,
        languageWords: LanguageWords
    ) {
        binding.layoutSectionRatingBreakdown.isVisible = true

        binding.tvRatingTitle.text =
            "${languageWords.pages.categories.get("filter_rating")} ${languageWords.pages.rating.get("general")}"

        binding.tvRatingValue.text = ratingSummary.rating.toString()

        // Exactly one review uses its own phrase. Any other count, zero included, fills "{value}"
        // in the plural phrase with a shortened number.
        binding.tvTotalInfo.text = if (ratingSummary.count == 1L) {
            languageWords.pages.rating.get("based_on_one_review")
        } else {
            (languageWords.pages.rating.get("based_on_more_than_one_review") as String)
                .replace(
                    "{value}",
                    when {
                        // Thresholds are checked from the largest down, each with one decimal:
                        // 1_500 gives "1.5K", 2_345_678 gives "2.3M" and 999 stays "999".
                        // Locale.ENGLISH keeps the decimal point a dot.
                        ratingSummary.count >= 1_000_000_000 -> {
                            String.format(Locale.ENGLISH, "%.1fB", ratingSummary.count / 1_000_000_000.0)
                        }

                        ratingSummary.count >= 1_000_000 -> {
                            String.format(Locale.ENGLISH, "%.1fM", ratingSummary.count / 1_000_000.0)
                        }

                        ratingSummary.count >= 1_000 -> {
                            String.format(Locale.ENGLISH, "%.1fK", ratingSummary.count / 1_000.0)
                        }

                        else -> {
                            ratingSummary.count.toString()
                        }
                    }
                )
        }


        // Only hides; false leaves the separator's current visibility as it is.
        if (hideTopSeparator) binding.topSeparator.isVisible = false

        // A null rating shows as zero stars.
        binding.starsProgress.setRating((ratingSummary.rating ?: 0.0).toFloat())
        // Stars fill from the right in right-to-left languages.
        binding.starsProgress.gravity =
            if (isRtlLanguage()) SimpleRatingBar.Gravity.Right else SimpleRatingBar.Gravity.Left

        // rating bars and labels
        ratingSummary.reviews?.let { reviews ->

            val tvRatingPercentList = listOf(
                binding.tvRating1Percent,
                binding.tvRating2Percent,
                binding.tvRating3Percent,
                binding.tvRating4Percent,
                binding.tvRating5Percent
            )

            // All three lists are in star order, so index i - 1 holds the views for the i-star
            // row.
            val progressRatingList = listOf(
                binding.progressRating1,
                binding.progressRating2,
                binding.progressRating3,
                binding.progressRating4,
                binding.progressRating5
            )

            val tvRatingList = listOf(
                binding.tvRating1,
                binding.tvRating2,
                binding.tvRating3,
                binding.tvRating4,
                binding.tvRating5
            )

            // rating bars and labels
            for (i in 1..5) {
                // The reviews map is keyed by the star count as a string, "1" through "5".
                val key = i.toString()
                val ratingValue = tvRatingList[i - 1]
                ratingValue.text = key


                if (reviews.containsKey(key)) {
                    // A key that is present with a null value counts as 0.0.
                    val value = reviews[key] ?: 0.0

                    // Display value with either one or zero decimal places
                    val formattedValue = when {
                        // Whole numbers drop the decimal: 40.0 shows "40%", 33.33 shows "33.3%".
                        value % 1.0 == 0.0 -> {
                            String.format(Locale.ENGLISH, "%.0f%%", value)
                        }

                        else -> {
                            String.format(Locale.ENGLISH, "%.1f%%", value)
                        }
                    }

                    tvRatingPercentList[i - 1].text = formattedValue
                    // The same value that the label shows drives the bar's progress.
                    progressRatingList[i - 1].progress = value.toFloat()
                } else {
                    // A star count missing from the map shows as "0%" with an empty bar. When
                    // reviews is null, the rows are left untouched.
                    tvRatingPercentList[i - 1].text = "0%"
                    progressRatingList[i - 1].progress = 0f
                }
            }
        }
    }
}
