package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RatingBar

/**
 * One choice of the rating filter: a radio button followed by a row of five stars, of which the
 * first [setRating] are filled. The filter list checks one of these buttons at a time itself (they
 * are not in one RadioGroup).
 */
class StarRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val radioButton = RadioButton(context)

    private val stars = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
        numStars = 5
        stepSize = 1f
        setIsIndicator(true)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(radioButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(stars, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setRating(rating: Int) {
        stars.rating = rating.toFloat()
    }
}
