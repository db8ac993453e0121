package app.frame

/**
 * A value that can be read and observed.
 */
typealias StateRecord<T> = androidx.compose.runtime.State<T>
