// Stand-in for CameraX's future Function (maps a value); reached under this name from app/binding/ValueHolder.kt. Members called there only.
package function

fun interface ValueFunction {
    fun apply(input: Any?): Any?
}
