// Stand-in for the receiver of pending saveable entries in compose runtime-saveable (renamed by the
// shrinker); reached under this name from lambdas/MergeStateReducer.kt. Members called there only.
package C0

fun interface d_2 {
    /** Takes one pending entry. */
    fun e(entry: Any?)
}
