package navigation

/** How a screen is shown; the home page goes back to DEFAULT whenever it stops being visible. */
enum class ScreenMode {
    DEFAULT,
}
