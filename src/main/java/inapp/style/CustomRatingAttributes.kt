package inapp.style

import layout.Margins

/** A rating bar drawn with the campaign's own icons (the icons come with the widget's component). */
class CustomRatingAttributes(
    actionId: Int?,
    numStars: Int,
    sizeRatio: Float,
    width: Float,
    margin: Margins,
    borderRadius: Float?,
    gravity: Int,
) : RatingAttributes(actionId, numStars, sizeRatio, width, margin, borderRadius, gravity)
