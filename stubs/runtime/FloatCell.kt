// Stand-in for Compose runtime's MutableFloatState; reached under this name from app/callbacks3/ActionDispatchLambda.kt. Members called
// there only.
package runtime

class FloatCell(private var value: Float) {
    fun getFloat(): Float = value

    fun setFloat(newValue: Float) {
        value = newValue
    }
}
