// Stand-in for a marketing SDK's in-app style of a widget component (the SDK is not served on
// Maven Central), reached under this name from rating/CustomRatingComponent.kt, which only hands it
// to its base class.
package style

open class ComponentStyle
