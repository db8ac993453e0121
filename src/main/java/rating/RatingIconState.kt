/*
 * An icon string paired with its style for one state.
 */
package rating

import style.IconStyle

data class RatingIconState(
    val style: IconStyle,
    val icon: String,
)
