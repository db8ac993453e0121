package app.session

/**
 * How an in-app campaign is drawn.
 */
enum class RenderMode {
    NATIVE,
}
