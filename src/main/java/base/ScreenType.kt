package base

/** Which kind of screen is showing, as the activity is told of it. */
enum class ScreenType {
    DEFAULT,
    PRODUCT_DETAILS,
}
