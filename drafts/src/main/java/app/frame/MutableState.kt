package app.frame

/**
 * An observable value that can be set.
 */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
