package app.session

/**
 * The orientation of an in-app widget's parent container.
 */
enum class Orientation
