// Stand-in for the equality of Compose's Int-backed value classes (TextOverflow and the like); reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package values

/** Comparison of the Int-backed option values (overflow modes and the like). */
object IntValues {
    fun areEqual(first: Int, second: Int): Boolean = first == second
}
