// Stand-in for Guava's Function (apply); reached under this name from app/callbacks4/CallbackDispatcher.kt. Members called
// there only.
package mapping

interface ValueMapper<I, O> {
    fun apply(input: I): O
}
