package inapp.style

import layout.Margins

/**
 * How an in-app rating bar looks: the number of stars, its height (sizeRatio, in dp), its width as
 * a percentage of the campaign's layout width, its margins (percentages of the layout), its corner
 * radius (dp, null for square corners) and its gravity in the parent.
 */
abstract class RatingAttributes(
    actionId: Int?,
    val numStars: Int,
    val sizeRatio: Float,
    val width: Float,
    val margin: Margins,
    val borderRadius: Float?,
    val gravity: Int,
) : RatingContent(actionId)
