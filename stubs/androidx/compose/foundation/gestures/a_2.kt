// Stand-in for Compose foundation's scrollable container node under the name the shrinker gave it
// (compose foundation is not in the build): [c] is the key its ancestors are looked up by. Read by
// app/sizeguide/CompositeLambda.kt (case 21) only.
package androidx.compose.foundation.gestures

object a_2 {
    @JvmField val c: Any = Any()
}
