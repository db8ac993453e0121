package app.session

/**
 * The alignment of an in-app view inside its container.
 */
enum class ViewAlignment
