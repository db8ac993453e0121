/*
 * A rating value with its description and its selected and unselected looks.
 */
package rating

data class RatingIcon(
    val value: Int,
    val description: String,
    val selectedState: RatingIconState,
    val unselectedState: RatingIconState,
)
