package inapp.style

import layout.Margins

/** A star rating bar: whether it takes half stars, and the colour of its stars (#RRGGBB or #AARRGGBB). */
class StarRatingAttributes(
    actionId: Int?,
    numStars: Int,
    sizeRatio: Float,
    width: Float,
    margin: Margins,
    borderRadius: Float?,
    gravity: Int,
    val halfStep: Boolean,
    val color: String,
) : RatingAttributes(actionId, numStars, sizeRatio, width, margin, borderRadius, gravity)
