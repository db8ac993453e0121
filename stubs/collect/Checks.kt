// Stand-in for Guava's CollectPreconditions; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package collect

object Checks {
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
