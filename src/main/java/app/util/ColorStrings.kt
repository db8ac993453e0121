package app.util

/** This color string as a color; a malformed one gives black. */
fun String.parseColor(): Int = ViewUtils.parseColor(this)
