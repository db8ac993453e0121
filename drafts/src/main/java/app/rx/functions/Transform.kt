package app.rx.functions

/**
 * Maps a value to another.
 */
interface Transform {
    fun apply(obj: Any?): Any
}
