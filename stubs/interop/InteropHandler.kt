// Stand-in for the image loader's target options (its flags and awaiting a state); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package interop

interface InteropHandler {
    suspend fun awaitState(): Any?

    fun setFlags(flags: Int)
}
