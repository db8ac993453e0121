package app.home

/** The cell of a square-images home section: a grid cell, or a scrolling (circle) cell. */
enum class SquareViewType {
    Grid,
    Scroll,
}
