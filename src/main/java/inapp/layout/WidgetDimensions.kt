package inapp.layout

import android.graphics.Rect
import dimension.ViewDimensions
import inapp.style.RatingAttributes
import layout.Margins

/**
 * The size of a rating bar in the campaign's [layout]: its width is the attributes' width
 * percentage of the layout width; its height is left at 0 for the caller to set.
 */
fun getRatingDimension(layout: ViewDimensions, attributes: RatingAttributes): ViewDimensions =
    ViewDimensions((attributes.width * layout.width / 100).toInt(), 0)

/** Margins given as percentages, in pixels of [layout]: left and right of its width, top and bottom of its height. */
fun getMargins(layout: ViewDimensions, margin: Margins): Rect =
    Rect(
        (margin.left * layout.width / 100).toInt(),
        (margin.top * layout.height / 100).toInt(),
        (margin.right * layout.width / 100).toInt(),
        (margin.bottom * layout.height / 100).toInt(),
    )
