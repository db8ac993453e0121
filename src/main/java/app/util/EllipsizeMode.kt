package app.util

/** Where a text cut by setMaxLinesAndEllipsize shows its ellipsis. */
enum class EllipsizeMode {
    START,
    MIDDLE,
    END,
    MARQUEE
}
