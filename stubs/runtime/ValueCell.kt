// Stand-in for Compose runtime's MutableIntState; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package runtime

class ValueCell(private var value: Int) {
    fun read(): Int = value

    fun write(newValue: Int) {
        value = newValue
    }
}
