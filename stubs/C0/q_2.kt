// Stand-in for compose runtime-saveable's saver scope as the shrinker renamed it; reached under this
// name from lambdas/MergeStateReducer.kt, which reads nothing from it.
package C0

interface q_2
