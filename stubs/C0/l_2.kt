// Stand-in for compose runtime-saveable's canBeSaved check as the shrinker outlined it (a filter
// over values); reached under this name from lambdas/PredicateMapper.kt. Members called there only.
package C0

fun interface l_2 {
    /** Whether [value] may be kept. */
    fun a(value: Any?): Boolean
}
