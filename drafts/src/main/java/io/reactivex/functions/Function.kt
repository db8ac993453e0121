package io.reactivex.functions

/**
 * Maps a value to another.
 */
interface Function<T, R> {
    fun apply(t: T): R
}
