// Stand-in for a marketing SDK's in-app style of a rating icon (the SDK is not served on Maven
// Central), reached under this name from rating/RatingIconState.kt, which only holds it.
package style

open class IconStyle
